package com.valnero.sess.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.mvp.ui.fragment.news.ElectricFragment;
import com.valnero.sess.mvp.ui.fragment.news.PolicyExplainFragment;
import com.valnero.sess.mvp.ui.fragment.news.PolicyLawsFragment;
import com.jess.arms.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行业资讯 tab of MainActivity: three news channels (电力新闻 "electric", 政策解读 "read", 政策法规
 * "laws") in a ViewPager under a sliding tab strip. Each channel loads its banner and list itself
 * the first time it is shown. No presenter.
 */
public class NewsFragment extends WEFragment {

    private final String[] mTitles = {"电力新闻", "政策解读", "政策法规"};

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(ViewGroup root) {
        SlidingTabLayout slidTab = root.findViewById(R.id.slid_tab);
        ViewPager viewPager = root.findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ElectricFragment.newInstance());
        fragments.add(PolicyExplainFragment.newInstance());
        fragments.add(PolicyLawsFragment.newInstance());
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments, Arrays.asList(mTitles)));
        // All three channels stay alive, so switching back does not reload them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        slidTab.setViewPager(viewPager, mTitles);
    }
}

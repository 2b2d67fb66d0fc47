/*
 * Shows a tabbed monitoring screen whose tab set depends on the selected organisation.
 * initFragment picks one of three layouts from collectOverall and pOrgType, asks
 * MonitorFragmentFactory to fill its cacheFragment list, and builds a new adapter over that list
 * with the matching title array. The organisation comes from saved preferences at start, from the
 * HOME_COMPANY and org_info events, or from the company picker, whose result is rebroadcast as
 * events. The static mPOrgType, mOrgId and mDataAmmeterId fields are shared by all instances and
 * hold the values last set by initFragment.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.factory.MonitorFragmentFactory;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.activity.monitor.SelCompanyActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.ParentViewPager;
import com.jess.arms.base.BaseFragmentAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.Arrays;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public  class MonitorFragment extends WEFragment {

    @BindView(R.id.stl)
    TabLayout mStl;
    @BindView(R.id.view_pager)
    ParentViewPager mViewPager;
    @BindView(R.id.tv_msg_point)
    TextView mTvMsgCount;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.monitor_tv_company)
    TextView mMonitorTvCompany;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Tab titles for the three layouts. titles3 (7 tabs) is used when pOrgType is 14, titles2 (5
     * tabs) for other organisations whose collectOverall is not 0, and titles1 (2 tabs) when
     * collectOverall is 0.
     */
    String[] titles3 = new String[]{"15分钟电量","日电量","月电量", "负荷分析", "功率因数", "电流曲线","电压曲线"};
    String[] titles2 = new String[]{"15分钟电量","日电量","月电量", "负荷分析","计量信息"};
    String[] titles1 = new String[]{"月电量","计量信息"};
    private static final int REQUEST_CODE_COMP = 1001;
    private BaseFragmentAdapter mAdapter;
    private MainActivity mActivity;

    public static int mPOrgType;
    public static String mOrgId;
    public static String mDataAmmeterId;
    private String mOrgName = "";
    private ClientInfoListEntity mClientInfoListEntity;
    /**
     * Layout currently shown, 1001, 1002 or 1003 as set in initFragment. It is 0 before the first
     * build, so the first call always builds the tabs.
     */
    private int currentFragmentType = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(ViewGroup view) {
        // Both ids default to "" when nothing has been saved.
        mOrgId = SpUtils.get().getString("home_orgId", "");
        mDataAmmeterId = SpUtils.get().getString("dataAmmeterId", "");
        mActivity = (MainActivity) getActivity();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.toggleDrawer();
            }
        });
        // Seeds the first build from the stored org id and the login's collectOverall and org
        // type.
        OrgInfo orgInfo = new OrgInfo();
        orgInfo.orgId = mOrgId;
        orgInfo.collectOverall = mLoginEntity.collectOverall;
        orgInfo.pOrgType = mLoginEntity.orgType;
        orgInfo.dataAmmeterId = mDataAmmeterId;
        initFragment(orgInfo);
    }

    @Override
    protected void initData() {
        super.initData();
        mOrgName =  SpUtils.get().getUser().orgName;
        SpUtils.get().putString("selMonitorTitle",mLoginEntity.orgName);
        mMonitorTvCompany.setText(mLoginEntity.orgName);
        // Stores the starting selection under selMonitorId and selMonitorTitle, the same keys the
        // org_info handler updates on each pick.
        SpUtils.get().putString("selMonitorId",SpUtils.get().getString("home_orgId", ""));
    }

    @Subscriber(tag = "msgCount")
    public void onEvent(int msgCount) {
        mTvMsgCount.setVisibility(msgCount>0?View.VISIBLE : View.INVISIBLE);
        mTvMsgCount.setText(msgCount+"");
    }

    @Subscriber(tag = "HOME_COMPANY")
    public void onEvent(OrgInfo orgInfo){
        mOrgName = orgInfo.orgName;
        mOrgId = orgInfo.orgId;
        mDataAmmeterId = orgInfo.dataAmmeterId;
        initFragment(orgInfo);
    }

    private void initFragment(OrgInfo orgInfo) {
        // These statics are set before the early returns, so they track the latest organisation
        // even when the tabs are kept. A null dataAmmeterId becomes "".
        mPOrgType = orgInfo.pOrgType;
        mOrgId = orgInfo.orgId;
        mDataAmmeterId = orgInfo.dataAmmeterId == null ? "" : orgInfo.dataAmmeterId;
        // The three guards skip the rebuild when the new organisation, with collectOverall 0 or 1,
        // selects the layout already shown. For example, with 1002 shown, collectOverall 1 and
        // pOrgType 5 return here and keep the current pages.
        if(currentFragmentType == 1001 && orgInfo.collectOverall == 0){
            return;
        }
        if(currentFragmentType == 1003 && orgInfo.collectOverall == 1 && orgInfo.pOrgType == 14){
            return;
        }
        if(currentFragmentType == 1002 && orgInfo.collectOverall == 1 && orgInfo.pOrgType != 14){
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // Clears the pager's current child views before a new adapter takes over.
        mViewPager.removeAllViewsInLayout();
        int limit = 1;
        if (orgInfo.collectOverall == 0){
            limit = 1;
            // Two tabs fit as fixed tabs; the five- and seven-tab layouts below scroll.
            mStl.setTabMode(TabLayout.MODE_FIXED);
            currentFragmentType = 1001;
            // The return value is not used. The adapter is built from
            // MonitorFragmentFactory.cacheFragment after this call.
            MonitorFragmentFactory.getFragment(MonitorFragmentFactory.ONE_TYPE, orgInfo);
            mAdapter = new BaseFragmentAdapter(fm,MonitorFragmentFactory.cacheFragment,Arrays.asList(titles1));
        }else if(orgInfo.pOrgType == 14){
            // The offscreen limit grows with the tab count (1, 3, 5), so more neighbouring pages
            // stay alive.
            limit = 5;
            mStl.setTabMode(TabLayout.MODE_SCROLLABLE);
            currentFragmentType = 1003;
            MonitorFragmentFactory.getFragment(MonitorFragmentFactory.THREE_TYPE, orgInfo);
            mAdapter = new BaseFragmentAdapter(fm,MonitorFragmentFactory.cacheFragment,Arrays.asList(titles3));
        }else{
            limit = 3;
            mStl.setTabMode(TabLayout.MODE_SCROLLABLE);
            currentFragmentType = 1002;
            MonitorFragmentFactory.getFragment(MonitorFragmentFactory.TWO_TYPE, orgInfo);
            mAdapter = new BaseFragmentAdapter(fm,MonitorFragmentFactory.cacheFragment,Arrays.asList(titles2));
        }
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(limit);
        // Linked after setAdapter so the tabs take their titles from the new adapter; the pager
        // then goes back to the first tab.
        mStl.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Subscriber(tag = "org_info")
    public void onEventMainThread(OrgInfo orgInfo){
        mOrgName = orgInfo.orgName;
        mOrgId = orgInfo.orgId;
        mDataAmmeterId = orgInfo.dataAmmeterId == null ? "" : orgInfo.dataAmmeterId;
        SpUtils.get().putString("selMonitorId",orgInfo.orgId);
        SpUtils.get().putString("selMonitorTitle",orgInfo.orgName);
        mMonitorTvCompany.setText(orgInfo.orgName);
        // Besides saving the selection and updating the title, this copies collectOverall into the
        // login entity.
        mLoginEntity.collectOverall = orgInfo.collectOverall;
        initFragment(orgInfo);
    }

    private OrgInfo getOrgCode(String orgId){
        // Searches MainActivity.mOrgInfos in order by id. It returns null for a null or empty list
        // or when nothing matches, and orgId must be non-null because equals is called on it.
        if(MainActivity.mOrgInfos == null || MainActivity.mOrgInfos.size() == 0)return null;
        for (int i = 0; i < MainActivity.mOrgInfos.size(); i++) {
            if(orgId.equals(MainActivity.mOrgInfos.get(i).orgId)){
                return MainActivity.mOrgInfos.get(i);
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only an OK result from the company picker that carries data is handled.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COMP){
            if(data != null){
                OrgInfo orgInfo = (OrgInfo) data.getSerializableExtra("org_info");
                // Rebroadcasts the picked organisation under three tags. This class handles
                // org_info and HOME_COMPANY, and MeFragment also handles HOME_COMPANY.
                EventBus.getDefault().post(orgInfo,"org_info");
                EventBus.getDefault().post(orgInfo,"company_info");
                EventBus.getDefault().post(orgInfo,"HOME_COMPANY");
            }
        }
    }

    @OnClick({R.id.monitor_tv_company, R.id.iv_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.monitor_tv_company:
                Intent intent = new Intent(UiUtils.getContext(), SelCompanyActivity.class);
                intent.putExtra("clientComp",mClientInfoListEntity);
                // The pick comes back in onActivityResult under REQUEST_CODE_COMP.
                startActivityForResult(intent, REQUEST_CODE_COMP);
                break;
            case R.id.iv_msg:
                startActivity(new Intent(UiUtils.getContext(), MessageActivity.class));
                break;
            default:
                break;
        }
    }
}

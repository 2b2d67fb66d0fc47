/*
 * Hosts the app's four main screens as fragments in one container, showing one at a time by hiding
 * the other three, plus a start-side drawer that lists the companies stored under "company_list"
 * so the user can change the active company. initView(Bundle) creates or restores the fragments
 * and shows the saved tab, while initView() builds the tab bar, the guide overlay and the drawer
 * list. Tapping a company copies its fields into mLoginEntity, saves the user and closes the
 * drawer. When the drawer has closed, the adapter's selected company is written to preferences and
 * posted on three EventBus tags. mOrgInfos is static, so every instance of this class shares one
 * list.
 */
package com.valnero.sess.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.model.entity.TabEtity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.mvp.ui.adapter.home.SelCompAdapter;
import com.valnero.sess.mvp.ui.fragment.HomeFragment;
import com.valnero.sess.mvp.ui.fragment.MeFragment;
import com.valnero.sess.mvp.ui.fragment.MonitorFragment;
import com.valnero.sess.mvp.ui.fragment.NewsFragment;
import com.valnero.sess.utils.SpUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.MultiItemTypeAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.StatusBarUtil;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MainActivity extends WEActivity implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Window in milliseconds within which a second exitApp call exits instead of showing the
     * prompt again.
     */
    private static final long DOUBLE_CLICK_TIME = 2000;
    private HomeFragment mHomeFragment;
    private MonitorFragment mMonitorFragment;

    private MeFragment mMeFragment;
    private NewsFragment mNewsFragment;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_guide)
    RelativeLayout mRlGuide;

    @Nullable
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    /**
     * initTab reads titles and both icon arrays by the same index, so all three must keep the same
     * length and order; that order also fixes the positions switchTo handles, 0 for the first tab
     * through 3 for the last.
     */
    private String[] mTitles = {"首页", "用电监控", "行业资讯", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_normal, R.drawable.ic_monitor_normal,
            R.drawable.ic_news_normal, R.drawable.ic_service_normal};
    private int[] mIconSelectIds = {
            R.drawable.ic_home_pressed, R.drawable.ic_monitor_pressed,
            R.drawable.ic_news_pressed, R.drawable.ic_service_pressed};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * tablayout的高度
     */
    private int mTabLayoutMeasuredHeight;
    public String mCompanyId;
    private SelCompAdapter mAdapter;
    /**
     * Replaced in initView() by the list read from "company_list" and handed to the adapter;
     * onItemClick and initOrgInfos set isPressed on its entries and then call
     * notifyDataSetChanged.
     */
    public static List<OrgInfo> mOrgInfos = new ArrayList<>();
    RxPermissions mRxPermissions;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On API 21 and above the layout is drawn under a transparent status bar with dark
        // status-bar icons; on older versions only the StatusBarUtil call below runs.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtil.StatusBarLightMode(this);
        // initFragment also sets the current tab, so mTabLayout must already be bound when this
        // runs.
        initFragment(savedInstanceState);
        // Resets the stored "selMonitorId" to an empty string each time this view is set up, so a
        // value saved earlier is not read back afterwards.
        SpUtils.get().putString("selMonitorId", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTab();
        // The guide overlay stays visible until "home_guide_init" is true, which initListener
        // stores on the first tap of the overlay.
        boolean home_guide_init = SpUtils.get().getBoolean("home_guide_init", false);
        mRlGuide.setVisibility(home_guide_init ? View.GONE : View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        mOrgInfos = SpUtils.get().getCompanyList("company_list");

        // With no stored companies or an empty orgId in mLoginEntity, LoginActivity is started and
        // this activity finished; finish() does not leave this method, so the adapter and drawer
        // listener below are still set up on the current list.
        if (mOrgInfos.size() == 0 || TextUtils.isEmpty(mLoginEntity.orgId)){
            // 缺少公司数据时回到登录页
            Intent intent = new Intent(UiUtils.getContext(), LoginActivity.class);
            startActivity(intent);
            MainActivity.this.finish();
        }

        mAdapter = new SelCompAdapter(UiUtils.getContext(), R.layout.item_company, mOrgInfos);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each time the drawer opens, the isPressed flags are rebuilt from
                // mLoginEntity.orgId, so the highlighted row matches the company last saved by
                // onItemClick.
                Log.w(TAG, "onDrawerOpened");
                initOrgInfos();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                OrgInfo isSelCompany = mAdapter.getIsSelCompany();
                // A null selection from the adapter means nothing is saved or posted.
                if (isSelCompany==null)return;
                // orgType为0时按11处理
                isSelCompany.pOrgType = isSelCompany.orgType == 0 ? 11 : isSelCompany.orgType;
                // Example: orgType 0 stores pOrgType 11, orgType 5 stores 5. The same object is
                // then posted on three tags, so subscribers of any of them receive this company.
                SpUtils.get().putString("home_orgId", isSelCompany.orgId);
                SpUtils.get().putString("dataAmmeterId", isSelCompany.dataAmmeterId);
                SpUtils.get().putInt("pOrgType", isSelCompany.pOrgType);
                SpUtils.get().putInt("collectOverall", isSelCompany.collectOverall);
                EventBus.getDefault().post(isSelCompany, "org_info");
                EventBus.getDefault().post(isSelCompany, "company_info");
                EventBus.getDefault().post(isSelCompany, "HOME_COMPANY");
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Sets isPressed on every entry whose orgId equals mLoginEntity.orgId and clears it on all
     * others; if two entries share that orgId, both are marked. mLoginEntity.orgId must not be
     * null here, or equals() throws.
     */
    private void initOrgInfos() {
        if (mOrgInfos.size() != 0) {
            for (int i = 0; i < mOrgInfos.size(); i++) {
                if (mLoginEntity.orgId.equals(mOrgInfos.get(i).orgId)) {
                    mOrgInfos.get(i).isPressed = true;
                } else {
                    mOrgInfos.get(i).isPressed = false;
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mRlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlGuide.setVisibility(View.GONE);
                SpUtils.get().putBoolean("home_guide_init", true);
            }
        });
    }

    /**
     * onItemClick calls this while the drawer is open, so there it closes the drawer and starts
     * the onDrawerClosed path.
     */
    public void toggleDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        // Each tab gets its title with the selected and unselected icons from the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEtity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection only drives switchTo; reselecting the current tab does nothing.
                switchTo(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * 初始化Fragment
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        int index = 0;
        //如果Activity因系统内存不足被回收，那么重建时，取出保存的索引值，还原隐藏、显示的Fragment，这样可以保证不会出现重叠的现象
        if (savedInstanceState != null) {
            // Defaults to 0, the first tab, if the key was never saved.
            index = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
            //fm中缓存的Fragment
            mHomeFragment = (HomeFragment) fm.findFragmentByTag("homeFragment");
            mMonitorFragment = (MonitorFragment) fm.findFragmentByTag("monitorFragment");
            mNewsFragment = (NewsFragment) fm.findFragmentByTag("newsFragment");
            mMeFragment = (MeFragment) fm.findFragmentByTag("mineFragment");
        } else {
            //首次创建Fragment
            mHomeFragment = new HomeFragment();
            mMonitorFragment = new MonitorFragment();
            mNewsFragment = new NewsFragment();
            mMeFragment = new MeFragment();
            transaction.add(R.id.fl_body, mHomeFragment, "homeFragment");
            transaction.add(R.id.fl_body, mMonitorFragment, "monitorFragment");
            transaction.add(R.id.fl_body, mNewsFragment, "newsFragment");
            transaction.add(R.id.fl_body, mMeFragment, "mineFragment");
        }
        // commit() only schedules this transaction; switchTo then schedules a second one that runs
        // after it, so the four fragments just added are hidden again except the chosen one.
        transaction.commit();
        //显示索引对应的fragment
        switchTo(index);
        //同步tablayout的选中位置
        mTabLayout.setCurrentTab(index);
    }

    /**
     * 切换不同的fragment
     *
     * @param position
     */
    private void switchTo(int position) {
        // Each case hides the other three fragments and shows one; commitAllowingStateLoss lets a
        // switch after the state is saved go through without throwing. The third tab locks the
        // drawer closed, the others unlock it. A position outside 0 to 3 matches no case, so
        // nothing is shown and the transaction is never committed. All four fragment fields must
        // be non-null, which on restore depends on findFragmentByTag finding each tag.
        LogUtils.debugInfo("主菜单position" + position);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (position) {
            case 0:
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                transaction.hide(mMeFragment)
                    .hide(mNewsFragment)
                    .hide(mMonitorFragment)
                ;
                transaction.show(mHomeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                transaction.hide(mHomeFragment)
                    .hide(mNewsFragment)
                    .hide(mMeFragment);
                transaction.show(mMonitorFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                transaction.hide(mHomeFragment)
                    .hide(mMonitorFragment)
                    .hide(mMeFragment);
                transaction.show(mNewsFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                transaction.hide(mHomeFragment)
                    .hide(mMonitorFragment)
                    .hide(mNewsFragment);
                transaction.show(mMeFragment);
                transaction.commitAllowingStateLoss();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initFragment when the activity is recreated, so the same tab is shown
        // again.
        outState.putInt("HOME_CURRENT_TAB_POSITION", mTabLayout.getCurrentTab());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 双击退出
     */
    private long exitTime;

    /**
     * The first call shows the prompt and stores the time; a second call within DOUBLE_CLICK_TIME
     * exits. Example: a call at 10000 ms prompts, one at 11500 ms differs by 1500 and exits, one
     * at 12500 ms differs by 2500 and prompts again. exitTime starts at 0, so the first call
     * always prompts.
     */
    private void exitApp() {
        if ((System.currentTimeMillis() - exitTime) > DOUBLE_CLICK_TIME) {
            UiUtils.makeText("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            UiUtils.exitApp();
        }
    }

    @OnClick(R.id.ll_call_service)
    public void onViewClicked() {
        startActivity(new Intent(UiUtils.getContext(), HelperActivity.class));
    }

    /**
     * Marks only the tapped company, copies its fields into mLoginEntity, saves it with setUser
     * and closes the drawer, after which onDrawerClosed reads the adapter's selection and
     * publishes it.
     */
    @Override
    public void onItemClick(View view, BaseViewHolder holder, int position) {
        if (mOrgInfos != null) {
            for (int i = 0; i < mOrgInfos.size(); i++) {
                mOrgInfos.get(i).isPressed = false;
            }
        }
        OrgInfo org = mOrgInfos.get(position);
        org.isPressed = true;
        mAdapter.notifyDataSetChanged();
        mLoginEntity.orgId = org.orgId;
        mLoginEntity.orgName = org.orgName;
        mLoginEntity.orgCode = org.orgCode;
        mLoginEntity.pmId = org.pmId;
        mLoginEntity.dataAmmeterId = org.dataAmmeterId;
        mLoginEntity.collectOverall = org.collectOverall;
        // Same mapping as in onDrawerClosed: orgType 0 becomes 11, any other value is kept.
        org.pOrgType = org.orgType == 0 ? 11 : org.orgType;
        mLoginEntity.orgType = org.pOrgType;
        SpUtils.get().setUser(mLoginEntity);
        toggleDrawer();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}

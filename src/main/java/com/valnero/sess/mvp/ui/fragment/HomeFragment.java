/*
 * Home screen fragment with a toolbar showing the company name and an unread-message badge, a
 * scrolling top-message strip, and a three-page month pager. Dagger injects the presenter.
 * initView then fills the month titles and dates that MonthAdapter later reads by index. initData
 * shows the stored organisation name and asks the presenter for app info; returnAppInfo answers
 * and may raise an update dialog. Event-bus subscribers keep the badge, the top message and the
 * company name current. Picking a company in MessageActivity comes back through onActivityResult,
 * which stores the new org id.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.DaggerHomeComponent;
import com.valnero.sess.di.module.home.HomeModule;
import com.valnero.sess.factory.HomeFragmentFactory;
import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.model.entity.TopMessage;
import com.valnero.sess.mvp.presenter.home.HomePresenter;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment;
import com.valnero.sess.utils.FileUtil;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.appUpdate.DownLoadApk;
import com.valnero.sess.widget.MarqueTextView;
import com.valnero.sess.widget.ParentViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeFragment extends WEFragment<HomePresenter> implements HomeContract.View,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.home_iv_mine)
    ImageView mIvMine;
    @BindView(R.id.home_tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_msg_point)
    TextView mTvMsgCount;
    @BindView(R.id.view_pager)
    ParentViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.slid_tab)
    SlidingTabLayout mSlidTab;
    @BindView(R.id.tv_trip)
    MarqueTextView mTvTrip;
    @BindView(R.id.iv_close_trip)
    ImageView mIvCloseTrip;
    @BindView(R.id.ll_trip)
    LinearLayout mLlTrip;


    /**
     * Used as the request code for MessageActivity and matched in onActivityResult.
     */
    private static final int RESULT_CODE_ORGID = 1001;

    /**
     * Month tab labels for offsets -1, 0 and 1, in pager order.
     */
    List<String> mTitles = new ArrayList<>();
    /**
     * "yyyy-MM-dd" dates for the same offsets, passed to each page as its "dt" argument.
     */
    List<String> mDates = new ArrayList<>();
    private MonthAdapter mAdapter;
    private MainActivity mActivity;
    private ClientInfoListEntity mClientInfoEntity;
    private TopMessage mTopMessage;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(ViewGroup inflate) {
        // The lists must be filled before setAdapter, because the pager asks the adapter for
        // pages, which read mDates by index.
        for (int i = -1; i < 2; i++) {
            mTitles.add(getMonthDate(i));
            mDates.add(getDate(i));
        }
        mAdapter = new MonthAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Three titles for three pages, matching MonthAdapter.getCount.
        mSlidTab.setViewPager(mViewPager, mTitles.toArray(new String[3]));
        mViewPager.addOnPageChangeListener(this);
        // Opens on the middle page, the current month.
        mViewPager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        // Casts without a check, so the host activity has to be a MainActivity for the toolbar
        // navigation click to work.
        mActivity = (MainActivity) getActivity();
        LoginEntity user = SpUtils.get().getUser();
        String sessionId = user.data.sessionId;
        String orgId = user.data.employee.orgId;
        mTvCompany.setText(mLoginEntity.orgName);
        mPresenter.getAppInfo("Service_Android");
    }

    /**
     * Returns the month shifted by i as "N月". Calendar.add carries across years: in January, i =
     * -1 gives December, "12月". Integer.valueOf drops the leading zero, so "03" becomes "3月".
     */
    private String getMonthDate(int i) {
        Date dat = new Date();// 获取当前日期
        Calendar cd = Calendar.getInstance();

        cd.setTime(dat);
        cd.add(Calendar.MONTH, i);// 按偏移量加减月份

        int month = Integer.valueOf(new SimpleDateFormat("MM").format(cd.getTime()));

        return month + "月";
    }

    /**
     * Shifts today's date by i months and keeps the day. Calendar clamps an out-of-range day, so
     * March 31 with i = -1 gives the last day of February.
     */
    private String getDate(int i) {
        Date dat = new Date();// 获取当前日期
        Calendar cd = Calendar.getInstance();
        cd.setTime(dat);
        cd.add(Calendar.MONTH, i);// 按偏移量加减月份
        String preMonth = new SimpleDateFormat("yyyy-MM-dd")
                .format(cd.getTime());
        return preMonth;
    }


    @Override
    protected void initListener() {
        mIvMine.setOnClickListener(this);
        mIvCloseTrip.setOnClickListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.toggleDrawer();
            }
        });
    }

    /**
     * Fired with the "msgCount" tag; it updates the unread badge.
     */
    @Subscriber(tag = "msgCount")
    public void onEvent(int count) {
        setMsgCount(count);
    }

    /**
     * A null message, or one without content, hides the strip; otherwise the strip shows the
     * content.
     */
    @Subscriber(tag = "topMsg")
    public void onTopEvent(TopMessage msg) {
        mTopMessage = msg;
        if (mTopMessage != null && mTopMessage.content != null) {
            mLlTrip.setVisibility(View.VISIBLE);
            mTvTrip.setText(mTopMessage.content);
        } else {
            mLlTrip.setVisibility(View.GONE);
        }

    }

    public void setMsgCount(int count) {
        // INVISIBLE keeps the badge's layout space. Zero or negative counts hide the badge, but
        // the text is still updated.
        mTvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvMsgCount.setText("" + count);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_iv_mine:
                Intent intent = new Intent(UiUtils.getContext(), MessageActivity.class);
                intent.putExtra("clientComp", mClientInfoEntity);
                // The chosen company comes back in onActivityResult under RESULT_CODE_ORGID.
                startActivityForResult(intent, RESULT_CODE_ORGID);
                break;
            case R.id.iv_close_trip:
                // The strip hides at once; the read call to the server is made only when the
                // message has a send-record id.
                mLlTrip.setVisibility(View.GONE);
                if (mTopMessage != null && mTopMessage.messageSendRecordId != null) {
                    mPresenter.readMsg(mTopMessage.messageSendRecordId);
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        // A cancelled pick, or one without data, changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case RESULT_CODE_ORGID:
                    OrgInfo companyInfo = (OrgInfo) data
                            .getSerializableExtra("company_info");
                    mOrgId = companyInfo.orgId;
                    // Persisted under "home_orgId" and also written into the login entity, so the
                    // new name and id survive beyond this screen.
                    SpUtils.get().putString("home_orgId", mOrgId);
                    mLoginEntity.orgName = companyInfo.orgName;
                    mTvCompany.setText(companyInfo.orgName);
                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void returnAppInfo(AppUpdateEntity appUpdateEntity) {
        // Any exception while building the dialog is printed and swallowed, so the presenter
        // callback never throws.
        try {
            doUpdate(appUpdateEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the org id, label and login entity's name in memory, but unlike onActivityResult it
     * writes nothing to SpUtils.
     */
    @Subscriber(tag = "HOME_COMPANY")
    public void onEventMainThread(OrgInfo info) {
        mOrgId = info.orgId;
        mTvCompany.setText(info.orgName);
        mLoginEntity.orgName = info.orgName;
    }

    private void doUpdate(final AppUpdateEntity appUpdateEntity) throws Exception {

        // The dialog appears only when the server's version code is strictly greater than the
        // installed one.
        if (appUpdateEntity != null && DeviceUtils.getVersionCode(UiUtils.getContext()) < appUpdateEntity.versionCode) {
            LayoutInflater factory = LayoutInflater.from(UiUtils.getContext());
            //实例化更新对话框布局
            final LinearLayout layout = (LinearLayout) factory.inflate(R.layout.dialog_update, null);
            final Dialog dialog = new Dialog(getSafeActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(layout);
            // Neither the back key nor a touch outside closes the dialog; only its own buttons do.
            dialog.setCancelable(false);//设置点击空白处和返回键不能取消
            dialog.show();
            TextView tvNewVersion = layout.findViewById(R.id.tv_new_version);
            TextView tvSize = layout.findViewById(R.id.tv_app_size);
            TextView tvContent = layout.findViewById(R.id.tv_content);
            tvNewVersion.setText(UiUtils.getString(R.string.new_version) + "v" + appUpdateEntity.versionName);
            // Multiplying by 1024L treats fileSize as kilobytes and works in long, so 20480
            // becomes 20,971,520 bytes without int overflow.
            tvSize.setText(UiUtils.getString(R.string.size) + FileUtil.FormetFileSize(appUpdateEntity.fileSize * 1024L));
            tvContent.setText(appUpdateEntity.updateMessage);
            View button = layout.findViewById(R.id.bt_dialog_update);
            button.setOnClickListener(new View.OnClickListener() {//下载
                @Override
                public void onClick(View v) {
                    DownLoadApk.download(UiUtils.getContext(), appUpdateEntity.appFilePath, UiUtils.getString(R.string.app_name) + "更新", DeviceUtils.getAppName
                            (UiUtils.getContext()));
                    UiUtils.makeText("正在后台更新...");
                    // For a forced upgrade the dialog stays open during the download; otherwise it
                    // closes.
                    if (!appUpdateEntity.upgrade) dialog.dismiss();
                }
            });
            View iv_dialog_close = layout.findViewById(R.id.iv_dialog_close);
            iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a forced upgrade, closing the dialog exits the app instead of continuing
                    // with the old version.
                    if (appUpdateEntity.upgrade) {
                        UiUtils.exitApp();
                    } else {
                        dialog.dismiss();//关闭dialog
                    }
                }
            });
        }
    }


    /**
     * Three-page adapter; page i is built from mDates[i] and titled mTitles[i].
     */
    class MonthAdapter extends FragmentPagerAdapter {

        public MonthAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // The factory's result is cast to HomeItemFragment, so each of the three indices has
            // to map to that type.
            HomeItemFragment fragment = (HomeItemFragment) HomeFragmentFactory.getFragment(i);
            Bundle bundle = new Bundle();
            bundle.putString("dt", mDates.get(i));
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 3, the same length that initView gives both lists.
            return 3;
        }
    }
}

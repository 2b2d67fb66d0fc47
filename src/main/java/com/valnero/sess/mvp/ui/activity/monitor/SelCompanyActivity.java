/*
 * Bottom dialog that lets the user pick a company or organization and confirm the choice. Setup
 * injects the presenter and registers with EventBus, and initView asks the presenter for the
 * selection source of mOrgId. The presenter answers through setAdapter with a tree adapter and
 * through setCompanyData with the parent organization's details. Confirming packs those details
 * into an OrgInfo, saves its dataAmmeterId in preferences, posts it with the tag "org_info" and
 * closes. A true Boolean posted with the tag "sel_close" also closes the dialog.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerSelCompanyComponent;
import com.valnero.sess.di.module.monitor.SelCompanyModule;
import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.monitor.SelCompanyPresenter;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.LoadDialog;
import com.valnero.sess.widget.lansir.SingleSelectionDialog;
import com.jess.arms.recyclerview.treeadapter.TreeRecyclerViewAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description 选择公司
 */
public class SelCompanyActivity extends WEActivity<SelCompanyPresenter>
        implements SelCompanyContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_is_sel)
    ImageView mIvIsSel;
    @BindView(R.id.iv_sel_company)
    ImageView mIvSelCompany;
    @BindView(R.id.tv_sel_company)
    TextView mTvSelCompany;
    @BindView(R.id.tv_org_code)
    TextView mTvOrgCode;
    private SingleSelectionDialog mSelectionDialog;
    private ArrayList<String> mCompList;
    private LoadDialog mLoadDialog;
    private MeterListEntity.MeterInfo mMeterInfo;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSelCompanyComponent
                .builder()
                .appComponent(appComponent)
                .selCompanyModule(new SelCompanyModule(this))
                .build()
                .inject(this);
        // Registering here lets onEventMainThread receive Boolean posts tagged "sel_close".
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Full width and 70% of the screen height, anchored to the bottom, so a 1920px screen
        // gives 1344px.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenHeight(this) * 0.7));
        getWindow().setGravity(Gravity.BOTTOM);

        mCompList = new ArrayList<>();
        mLoadDialog = new LoadDialog();
        // Starts the load whose results come back through setAdapter and setCompanyData.
        mPresenter.getSelSource(mOrgId, true);
    }

    @Subscriber(tag = "sel_close")
    public void onEventMainThread(Boolean b) {
        // Only true closes the dialog, and false is ignored.
        if (b) {
            finish();
        }
    }

    @Override
    protected void initData() {
        initRecyclerView();
    }

    @Override
    public void showLoading() {
        // Showing uses the instance created in initView, while cancelling goes through the static
        // method.
        mLoadDialog.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(TreeRecyclerViewAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UiUtils.getContext());
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(adapter);
    }

    @Override
    public void setCompanyData(MeterListEntity.MeterInfo meterInfo) {
        // The check mark appears only when the stored "selMonitorId" equals this parent's id.
        // INVISIBLE keeps its space, so the row layout does not shift.
        mIvIsSel.setVisibility(SpUtils.get().getString("selMonitorId","").equals(meterInfo.pOrgId) ? View.VISIBLE : View.INVISIBLE);
        mTvSelCompany.setText(meterInfo.pOrgName);
        mTvOrgCode.setText("用户编码:" + meterInfo.pOrgCode);
        mMeterInfo = meterInfo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void initRecyclerView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sel_company;
    }

    //确定选择公司
    @OnClick(R.id.bt_ok)
    public void onClick() {
        // mMeterInfo stays null until setCompanyData has run, so a tap on OK before the data
        // arrives does nothing.
        if (mMeterInfo == null) {
            return;
        }
        OrgInfo orgInfo = new OrgInfo();
        orgInfo.orgId = mMeterInfo.pOrgId;
        orgInfo.orgCode = mMeterInfo.pOrgCode;
        orgInfo.orgName = mMeterInfo.pOrgName;
        orgInfo.pOrgType = mMeterInfo.pOrgType;
        orgInfo.dataAmmeterId = mMeterInfo.pDataAmmeterId;
        // collectOverall is copied from preferences and defaults to 0 when the key is absent.
        orgInfo.collectOverall = SpUtils.get().getInt("collectOverall", 0);
        // The preference is written before the event is posted, so the stored dataAmmeterId
        // already matches the posted OrgInfo.
        SpUtils.get().putString("dataAmmeterId", orgInfo.dataAmmeterId);
        //设置选择的用户
        EventBus.getDefault().post(orgInfo, "org_info");
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including the "sel_close" event and the confirm button, goes through
        // this method and so gets the exit animation.
        overridePendingTransition(R.anim.activity_tab_pay_open, R.anim.activity_tab_pay_close);
    }
}

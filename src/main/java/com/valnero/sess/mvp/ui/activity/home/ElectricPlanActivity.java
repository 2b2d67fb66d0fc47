/*
 * Screen for entering a planned electricity amount and a remark for the user's organisation.
 * initData takes the org id and date from the stored user and shows the date. It then asks the
 * presenter for saved values. returnElect replaces the date with a range and fills both fields
 * from the reply. doCommit rejects an empty amount and otherwise sends date, org id, amount and
 * remark to the presenter.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerElectricPlanComponent;
import com.valnero.sess.di.module.ElectricPlanModule;
import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.entity.ElectCheckEntity;
import com.valnero.sess.mvp.presenter.home.ElectricPlanPresenter;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class ElectricPlanActivity extends ToolBarActivity<ElectricPlanPresenter> implements ElectricPlanContract.View {


    @BindView(R.id.et_elect_power)
    EditText mEtElectPower;
    @BindView(R.id.et_elect_remark)
    EditText mEtElectRemark;
    @BindView(R.id.tv_elect_dt)
    TextView mTvElectDt;
    /**
     * Date key sent with both presenter calls. It ends up holding the stored user's dt.
     */
    private String mDt = "";
    private String mString;
    private String mOrgId;


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectricPlanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .electricPlanModule(new ElectricPlanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_electric_plan;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mString = "(万kW·h)";
        // The org id comes from the stored user, not from the intent.
        mOrgId = SpUtils.get().getUser().orgId;
        mDt = getIntent().getStringExtra("dt");
        mDt = SpUtils.get().getUser().dt;
        mTvElectDt.setText(mDt);
        mPresenter.getElectPlan(mDt, mOrgId);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected void doCommit() {
        String elect = mEtElectPower.getText().toString().trim();
        String remark = mEtElectRemark.getText().toString();
        // Only the amount is required; an empty remark is allowed.
        if (TextUtils.isEmpty(elect)) {
            UiUtils.makeText("上报电量不能为空");
            return;
        }
        // A null remark is sent as an empty string.
        mPresenter.addElectPlan(mDt, mOrgId, elect, remark == null ? "" : remark);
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
    protected String setToolbarTitle() {
        return getString(R.string.plan_electric);
    }

    @Override
    public void returnElect(ElectCheckEntity data) {

        // Shows the range from mDt to the date DateUtils computes from mDt with argument 0, both
        // formatted by getYMD.
        mTvElectDt.setText(DateUtils.getYMD(mDt) + " 至 " + DateUtils.getYMD(DateUtils.getBefDayLastOrFirst(mDt, 0)));

        // The reply's nested data object supplies both values, and the amount becomes text by
        // concatenation.
        mEtElectPower.setText(((ElectCheckEntity) data.data).sBDL + "");
        mEtElectRemark.setText(((ElectCheckEntity) data.data).reportRem);
    }
}

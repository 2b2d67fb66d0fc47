/*
 * Bottom dialog for editing one meter's billing setting, where the meter is billed either by
 * capacity in kVA or by contract demand in kW. initData reads the MeterInfoEntity from the
 * "ammeter" extra and presets the radio button, the unit and the input from its stored
 * billingType. Changing the radio button swaps the hint, the unit and the prefilled value. On
 * submit, the typed number goes into the slot for the chosen mode and the stored value of the
 * other mode is sent unchanged, and modifySuccess from the presenter closes the screen.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerModifyMeterComponent;
import com.valnero.sess.di.module.monitor.ModifyMeterModule;
import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.entity.MeterInfoEntity;
import com.valnero.sess.mvp.presenter.monitor.ModifyMeterPresenter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * @description 修改供电体系-计量信息参数
 */
public class ModifyMeterActivity extends WEActivity<ModifyMeterPresenter>
        implements ModifyMeterContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.meter_rb_capacity)
    RadioButton mRbCapacity;
    @BindView(R.id.meter_rb_need)
    RadioButton mRbNeed;
    @BindView(R.id.meter_rg_type)
    RadioGroup mRgType;
    @BindView(R.id.et_meter)
    EditText mEtMeter;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    /**
     * Serves both as the input hint and as the toast shown for an empty submit, so it must follow
     * the selected mode.
     */
    private String mEtHint = "请填写报装容量";
    private MeterInfoEntity mAmmeter;
    /**
     * 0 means capacity and 1 means demand. Set by onCheckedChanged, and by initData for a stored
     * demand mode (the radio is checked there before the listener is set).
     */
    int billingType;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyMeterComponent
                .builder()
                .appComponent(appComponent)
                .modifyMeterModule(new ModifyMeterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Full width and only as tall as its content, anchored to the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initData() {
        // The extra must be present, because the next line dereferences it without a check.
        mAmmeter = (MeterInfoEntity) getIntent().getSerializableExtra("ammeter");
        // A null billingType is shown as capacity and leaves billingType at 0. The stored capacity
        // is not prefilled in this branch.
        if (mAmmeter.billingType == null) {  //为空默认是容量
            mTvUnit.setText("kVA");
            mRbCapacity.setChecked(true);
        } else {
            // A stored value other than 0 or 1 leaves both the radio button and the unit unset,
            // while billingType stays 0.
            if (mAmmeter.billingType == 1) {  //需量
                mTvUnit.setText("kW");
                mRbNeed.setChecked(true);
                billingType = 1;
                mEtHint = "请填写合同需量";
                mEtMeter.setHint(mEtHint);
                if (mAmmeter.contDemand != null)
                    mEtMeter.setText(BigDecimalUtil.to2Dec(mAmmeter.contDemand));
            } else if (mAmmeter.billingType == 0) {
                mTvUnit.setText("kVA");
                mRbCapacity.setChecked(true);
                if (mAmmeter.capacity != null)
                    mEtMeter.setText(BigDecimalUtil.to2Dec(mAmmeter.capacity));
            }
        }
        mTvName.setText(mAmmeter.orgName);
    }

    @Override
    protected void initListener() {
        mRgType.setOnCheckedChangeListener(this);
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


    //切换选择计量类型
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The field is refilled only when the new mode has a stored value. Otherwise the number
        // already typed stays and is then read as the other quantity.
        switch (checkedId) {
            case R.id.meter_rb_capacity:
                mEtHint = "请填写报装容量";
                mEtMeter.setHint(mEtHint);
                if (mAmmeter.capacity != null) {
                    mEtMeter.setText(BigDecimalUtil.to2Dec(mAmmeter.capacity));
                }
                mTvUnit.setText("kVA");
                billingType = 0;
                break;
            case R.id.meter_rb_need:
                billingType = 1;

                mEtHint = "请填写合同需量";
                mEtMeter.setHint(mEtHint);
                if (mAmmeter.contDemand != null) {
                    mEtMeter.setText(BigDecimalUtil.to2Dec(mAmmeter.contDemand));
                }
                mTvUnit.setText("kW");
                break;
        }
    }

    //提交
    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        // Commas are stripped, so an entry such as 1,250.00 is sent as 1250.00.
        String meterStr = mEtMeter.getText().toString().trim();
        meterStr = meterStr.replace(",", "");
        if (TextUtils.isEmpty(meterStr)) {
            UiUtils.makeText(mEtHint);
            return;
        }

        // The third argument of modifyMeter carries capacity and the fourth carries contract
        // demand. The mode that is not being edited passes its stored value, or "" when that value
        // is null.
        if (billingType == 0) {
            mPresenter.modifyMeter(mAmmeter.orgId, "" + billingType, meterStr,
                    mAmmeter.contDemand != null ? mAmmeter.contDemand.toString().replace(",","") : "");
        } else if (billingType == 1) {
            mPresenter.modifyMeter(mAmmeter.orgId, "" + billingType,
                    mAmmeter.capacity != null ? mAmmeter.capacity.toString().replace(",","") : "", meterStr);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Calling the transition after super.finish gives the exit animation to every close path,
        // including killMyself and modifySuccess.
        overridePendingTransition(R.anim.activity_tab_pay_open, R.anim.activity_tab_pay_close);
    }

    //修改成功
    @Override
    public void modifySuccess() {
        // The presenter calls this after a successful update, and the dialog then closes through
        // finish.
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_meter;
    }
}

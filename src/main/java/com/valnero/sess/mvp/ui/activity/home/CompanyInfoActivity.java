/*
 * Displays a company's registration record. initData picks an org id and asks the presenter for
 * the record, and the presenter reports back through returnCompInfo, which fills twelve TextViews
 * found by id in initView. Every empty or missing value shows as "--", including the names inside
 * the nested industry, area and power-level objects. The loading and message callbacks go to the
 * base activity's progress dialog and to toasts.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerCompanyInfoComponent;
import com.valnero.sess.di.module.home.CompanyInfoModule;
import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.entity.CompInfoEntity;
import com.valnero.sess.mvp.presenter.home.CompanyInfoPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 企业信息: the business-registration details of a company (extra "orgId", by default the current
 * company of the stored user).
 */
public class CompanyInfoActivity extends ToolBarActivity<CompanyInfoPresenter> implements CompanyInfoContract.View {

    /**
     * Looked up in initView with findViewById. They stay null until initView runs, so
     * returnCompInfo depends on initView having run first.
     */
    private TextView mTvCompName, mTvOrgCode, mTvEnterpriseCode, mTvIndustry, mTvArea, mTvAddress,
            mTvContact, mTvTelephone, mTvPowerLevel, mTvNegotiateTime, mTvPostCode, mTvRem;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyInfoComponent.builder()
                .appComponent(appComponent)
                .companyInfoModule(new CompanyInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    protected String setToolbarTitle() {
        return "企业信息";
    }

    @Override
    protected void initView() {
        mTvCompName = findViewById(R.id.tv_comp_name);
        mTvOrgCode = findViewById(R.id.tv_org_code);
        mTvEnterpriseCode = findViewById(R.id.tv_enterprise_code);
        mTvIndustry = findViewById(R.id.tv_trade);
        mTvArea = findViewById(R.id.tv_area);
        mTvAddress = findViewById(R.id.tv_comp_address);
        mTvContact = findViewById(R.id.tv_contact);
        mTvTelephone = findViewById(R.id.tv_telephone);
        mTvPowerLevel = findViewById(R.id.tv_power_level);
        mTvNegotiateTime = findViewById(R.id.tv_negotiate_time);
        mTvPostCode = findViewById(R.id.tv_post_code);
        mTvRem = findViewById(R.id.tv_rem);
    }

    @Override
    protected void initData() {
        String orgId = getIntent().getStringExtra("orgId");
        // An absent or empty "orgId" extra falls back to the inherited mOrgId. For example, no
        // extra sends mOrgId, while an extra of "42" sends "42".
        mPresenter.getCompInfo(TextUtils.isEmpty(orgId) ? mOrgId : orgId);
    }

    @Override
    public void returnCompInfo(CompInfoEntity info) {
        // A null result leaves every field as the layout set it.
        if (info == null) return;
        mTvCompName.setText(orEmpty(info.orgName));
        mTvOrgCode.setText(orEmpty(info.orgCode));
        mTvEnterpriseCode.setText(orEmpty(info.enterpriseCode));
        // The nested object is null-checked first, so a null industry shows "--" just as an empty
        // name does.
        mTvIndustry.setText(orEmpty(info.industry == null ? null : info.industry.industryName));
        mTvArea.setText(orEmpty(info.adminArea == null ? null : info.adminArea.areaFullName));
        mTvAddress.setText(orEmpty(info.address));
        mTvContact.setText(orEmpty(info.contact));
        mTvTelephone.setText(orEmpty(info.telephone));
        mTvPowerLevel.setText(orEmpty(info.powerLevel == null ? null : info.powerLevel.name));
        // If both ends are empty the field shows "--". If only one end is missing the range is
        // still shown: begin "08:00" with no end reads "08:00 至 --".
        mTvNegotiateTime.setText(TextUtils.isEmpty(info.negotiateBtime) && TextUtils.isEmpty(info.negotiateEtime)
                ? "--" : orEmpty(info.negotiateBtime) + " 至 " + orEmpty(info.negotiateEtime));
        mTvPostCode.setText(orEmpty(info.postCode));
        mTvRem.setText(orEmpty(info.rem));
    }

    /**
     * Maps null and "" to the placeholder "--". Any other string, including one of only spaces,
     * passes through unchanged.
     */
    private static String orEmpty(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    public void showLoading() {
        // Shows the base activity's progress dialog while the presenter fetches the record.
        startProgressDialog();
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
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
}

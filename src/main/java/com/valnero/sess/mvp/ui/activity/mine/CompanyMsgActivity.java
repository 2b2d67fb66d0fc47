/*
 * Shows a company's details and its metering points. initData reads a CompMsgEntity from the
 * "company_info" extra, or falls back to mLoginEntity from the base activity. It fills the header
 * and asks the presenter for the consumer list of an org id. The presenter answers through
 * returnConsumerList, which rebuilds the sectioned list. mCompName, set in initData, is read later
 * by the header scroll listener and by the fallback section title.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.mine.DaggerCompanyMsgComponent;
import com.valnero.sess.di.module.mine.CompanyMsgModule;
import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.entity.CompMsgEntity;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.presenter.mine.CompanyMsgPresenter;
import com.valnero.sess.mvp.ui.adapter.mine.ConsumerSection;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.sectioned.SectionedRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息: the company card sent by MeFragment as "company_info" (CompMsgEntity) in a collapsing
 * header, its details, and its metering points grouped by the unit they belong to.
 */
public class CompanyMsgActivity extends WEActivity<CompanyMsgPresenter> implements CompanyMsgContract.View {

    /**
     * Filled by ButterKnife from these ids, so each id must exist in activity_company_msg.
     */
    @BindView(R.id.tb)
    Toolbar mTb;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.nsv)
    NestedScrollView mNScrollView;
    @BindView(R.id.tv_comp_name)
    TextView mTvCompName;
    @BindView(R.id.tv_client_code)
    TextView mTvClientCode;
    @BindView(R.id.tv_tab_company)
    TextView mTvTabCompany;
    @BindView(R.id.tv_power_grid)
    TextView mTvPowerGrid;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_trade)
    TextView mTvIndustry;
    @BindView(R.id.tv_year_elect)
    TextView mTvYearElect;
    @BindView(R.id.tv_comp_address)
    TextView mTvCompAddress;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.dynamicWave)
    View mDynamicWave;

    /**
     * Holds one section per unit; returnConsumerList clears and refills it on every answer.
     */
    private SectionedRecyclerViewAdapter mSectionAdapter;
    /**
     * Used for the header name, the collapsed toolbar title and the direct section's title; it
     * stays null when neither source has a name.
     */
    private String mCompName;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyMsgComponent.builder()
                .appComponent(appComponent)
                .companyMsgModule(new CompanyMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_company_msg;
    }

    @Override
    protected void initView() {
        mTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
        // and the app bar instead of on its own.
        mRv.setNestedScrollingEnabled(false);
        mSectionAdapter = new SectionedRecyclerViewAdapter();
        mRv.setAdapter(mSectionAdapter);
        // The toolbar title fades in as the header collapses, while the header fades out.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int range = appBarLayout.getTotalScrollRange();
                // Collapse fraction: offset 0 gives 0 and offset -range gives 1. With range 120
                // and offset -90 it is 0.75, so the title shows the company name and the header is
                // at 25% opacity. A range of 0 is guarded to avoid dividing by zero.
                float fraction = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
                mTvTabCompany.setText(fraction > 0.5f ? mCompName : "企业信息");
                mLlTop.setAlpha(1f - fraction);
            }
        });
    }

    @Override
    protected void initData() {
        CompMsgEntity comp = (CompMsgEntity) getIntent().getSerializableExtra("company_info");
        String orgId;
        if (comp != null) {
            mCompName = comp.orgName;
            orgId = comp.orgId;
            mTvClientCode.setText("用户编码：" + orDash(comp.orgCode));
            mTvPowerGrid.setText(orDash(comp.girdName));
            mTvArea.setText(orDash(comp.areaFullName));
            mTvIndustry.setText(orDash(comp.industryName));
            // 0 is treated as unknown: 0 shows "-- 万kW·h", while 350 shows "350 万kW·h".
            mTvYearElect.setText((comp.estimateEnergy == 0 ? "--" : comp.estimateEnergy + "") + " 万kW·h");
            mTvCompAddress.setText(orDash(comp.address));
        } else {
            // MeFragment sends null when tapped before its card loaded: show the stored company.
            mCompName = mLoginEntity.orgName;
            // The stored login data carries no org id here, so the check below always takes the
            // stored value.
            orgId = null;
            mTvClientCode.setText("用户编码：" + orDash(mLoginEntity.orgCode));
        }
        if (TextUtils.isEmpty(orgId)) {
            // mOrgId is used only when the "home_orgId" key is absent; a stored empty string is
            // passed on unchanged.
            orgId = SpUtils.get().getString("home_orgId", mOrgId);
        }
        mTvCompName.setText(orDash(mCompName));
        // Starts with the generic title; the offset listener replaces it once the header is more
        // than half collapsed.
        mTvTabCompany.setText("企业信息");
        mPresenter.getConsumerList(orgId);
    }

    /**
     * The tree's first level (units under the company) becomes one section each, listing its
     * metering points; metering points directly under the company share a section named after it.
     */
    @Override
    public void returnConsumerList(List<MeterListEntity.MeterInfo> consumers) {
        // Cleared first so a repeated answer replaces the sections instead of appending to them.
        mSectionAdapter.removeAllSections();
        List<MeterListEntity.MeterInfo> direct = new ArrayList<>();
        if (consumers != null) {
            for (MeterListEntity.MeterInfo info : consumers) {
                // An entry with children becomes its own section titled by pOrgName. Example: unit
                // A with 3 points, unit B with none, and point C give section A with its 3
                // children, plus a company section holding B and C.
                if (info.data != null && !info.data.isEmpty()) {
                    mSectionAdapter.addSection(new ConsumerSection(info.pOrgName, info.data));
                } else {
                    direct.add(info);
                }
            }
        }
        // The company section is also added when nothing else was, so a null or empty answer still
        // shows one empty section.
        if (!direct.isEmpty() || mSectionAdapter.getItemCount() == 0) {
            mSectionAdapter.addSection(new ConsumerSection(orDash(mCompName), direct));
        }
        // A full refresh, since the whole set of sections was rebuilt.
        mSectionAdapter.notifyDataSetChanged();
    }

    private static String orDash(String s) {
        // Null or empty becomes "--"; any other text is returned unchanged.
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

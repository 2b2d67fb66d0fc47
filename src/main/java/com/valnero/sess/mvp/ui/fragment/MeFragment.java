/*
 * Shows the signed-in organisation's profile on a pull-to-refresh screen and links out to the
 * message, company, declaration, settlement, helper, feedback and settings screens. Loading goes
 * through the injected MePresenter: initData, a pull-to-refresh and a HOME_COMPANY event each call
 * getCompMsg with mLoginEntity.orgId. The result comes back in returnCompMsg, which fills the
 * labels and keeps the entity for the company screen. hideLoading ends the refresh spinner, and
 * EventBus subscriptions keep the unread-message badge and the selected organisation in step with
 * other screens.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.DaggerMeComponent;
import com.valnero.sess.di.module.home.MeModule;
import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.entity.CompMsgEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.home.MePresenter;
import com.valnero.sess.mvp.ui.activity.HelperActivity;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.activity.mine.CompanyMsgActivity;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity;
import com.valnero.sess.mvp.ui.activity.mine.FeedBackActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettingActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.Subscriber;

public class MeFragment extends WEFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_client_code)
    TextView mTvClientCode;
    @BindView(R.id.tv_msg_point)
    TextView mTvMsgCount;
    @BindView(R.id.tv_year_elect)
    TextView mTvYearElect;
    @BindView(R.id.tv_power_grid)
    TextView mTvPowerGrid;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Host activity, used only to open its drawer. It is set in initView by a cast, so the
     * fragment must be hosted by MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mActivity;
    /**
     * Last non-null company data from returnCompMsg. It stays null until the first load succeeds
     * and is what the company row passes on.
     */
    private CompMsgEntity mCompMsg;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_me;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with MeModule bound to this view and injects the presenter
        // that every load and refresh call relies on.
        DaggerMeComponent
                .builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(ViewGroup view) {
        mSrl.setColorSchemeResources(R.color.c_1295e0, R.color.colorAccent);
        mActivity = (MainActivity) getActivity();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.toggleDrawer();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current orgId, which the HOME_COMPANY handler may have changed
                // since the screen opened.
                mPresenter.getCompMsg(mLoginEntity.orgId);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCompMsg(mLoginEntity.orgId);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Subscriber(tag = "msgCount")
    public void onEvent(int msgCount) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout; a count of zero or
        // below hides it.
        mTvMsgCount.setVisibility(msgCount>0?View.VISIBLE : View.INVISIBLE);
        setMsgCount(msgCount+"");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Called when a load ends, so it stops the spinner that a pull-to-refresh started.
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    public void setMsgCount(String msgCount){
        mTvMsgCount.setText(msgCount);
    }

    @OnClick({R.id.iv_msg, R.id.ll_company, R.id.tv_declare_elect, R.id.tv_elect_manager, R.id.tv_settle, R.id.tv_connect_service, R.id.tv_feed_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(UiUtils.getContext(), MessageActivity.class));
                break;
            case R.id.ll_company:
                Intent intent = new Intent(UiUtils.getContext(), CompanyMsgActivity.class);
                // Passes mCompMsg as it stands, so before the first successful load the extra is
                // null.
                intent.putExtra("company_info",mCompMsg);
                startActivity(intent);

                break;
            case R.id.tv_declare_elect:
                startActivity(new Intent(UiUtils.getContext(), DeclareRecordActivity.class));
                break;
            case R.id.tv_elect_manager:
                // This row and tv_settle both open SettleResultActivity; only the "type" extra, 2
                // here and 3 below, tells them apart.
                startActivity(new Intent(UiUtils.getContext(), SettleResultActivity.class).putExtra("type",2));
                break;
            case R.id.tv_settle:
                startActivity(new Intent(UiUtils.getContext(), SettleResultActivity.class).putExtra("type",3));
                break;
            case R.id.tv_connect_service:
                startActivity(new Intent(UiUtils.getContext(), HelperActivity.class));
                break;
            case R.id.tv_feed_back:
                startActivity(new Intent(UiUtils.getContext(), FeedBackActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(UiUtils.getContext(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void returnCompMsg(CompMsgEntity compMsg) {
        // A null result leaves the previous labels and mCompMsg untouched.
        if(compMsg == null)return;
        mCompMsg = compMsg;
        mTvCompany.setText(compMsg.orgName);
        mTvClientCode.setText("用户编码："+compMsg.orgCode);
        // An estimate of exactly 0 is shown as "--" instead of a number.
        String estimateEnergy = compMsg.estimateEnergy == 0 ? "--" : compMsg.estimateEnergy+"";
        String text = "预估年用电量：" + estimateEnergy + "万kW·h";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(UiUtils.getColor(R.color.c_81c538));
        // The label prefix is seven characters including the full-width colon, so the coloured
        // span starts at 7 and covers just the value. For "--" it colours 7 to 9, and for a value
        // printed as "120" it colours 7 to 10, leaving the unit uncoloured.
        builder.setSpan(span,7,estimateEnergy.length()+7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvYearElect.setText(builder);
        // A null grid name falls back to "--".
        mTvPowerGrid.setText("所属电网："+(compMsg.girdName == null ? "--" : compMsg.girdName));
    }

    @Subscriber(tag = "HOME_COMPANY")
    public void onEvent(OrgInfo orgInfo){
        // Shows the new name at once, then writes the id and name into mLoginEntity so later
        // pull-to-refresh calls here fetch the new organisation, and loads its details.
        mTvCompany.setText(orgInfo.orgName);
        mLoginEntity.orgId = orgInfo.orgId;
        mLoginEntity.orgName = orgInfo.orgName;
        mPresenter.getCompMsg(mLoginEntity.orgId);
    }
}

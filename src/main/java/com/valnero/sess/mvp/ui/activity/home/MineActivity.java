/*
 * Shows the signed-in user's company, phone and name and lets them switch company, see a
 * phone-number notice, change password, open settings or log out. Dagger injects MinePresenter,
 * which is used only for logout. initData builds mCompList from the "clientComp" intent extra,
 * keeping the same order as mClientComp.data, and preselects the current company. Picking a
 * company in the dialog goes to RadioOnClick, which updates and saves the login entity, returns
 * the choice as the activity result and posts it on three EventBus tags.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerMineComponent;
import com.valnero.sess.di.module.home.MineModule;
import com.valnero.sess.mvp.contract.MineContract;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.mine.MinePresenter;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettingActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.SelfDialog;
import com.valnero.sess.widget.lansir.SingleSelectionDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 个人中心
 */
public class MineActivity extends WEActivity<MinePresenter> implements MineContract.View {

    /**
     * These three labels are filled by MineActivity_ViewBinding before initData runs.
     */
    @BindView(R.id.tv_company) TextView mTvCompany;
    @BindView(R.id.tv_mine_phone) TextView mTvPhone;
    @BindView(R.id.tv_pet_name) TextView mTvPetName;

    private ListView areaListView;
    /**
     * Built again on every company tap, so its items always reflect mCompList.
     */
    private SingleSelectionDialog mSelectionDialog;
    /**
     * Keeps the checked position between dialog openings. It starts at 0, so if no company name
     * matches the current one, the first entry is preselected.
     */
    private RadioOnClick mOnClick = new RadioOnClick(0);
    private ClientInfoListEntity mClientComp;//我关注的公司
    /**
     * Company names at the same indexes as mClientComp.data, so a dialog position indexes both
     * lists.
     */
    private ArrayList<String> mCompList;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // MineModule receives this activity as the contract view, and the inject call sets
        // mPresenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // If the extra is absent, this is null and mCompList stays empty, so the company dialog
        // opens with no items.
        mClientComp = (ClientInfoListEntity) getIntent().getSerializableExtra("clientComp");

        mCompList = new ArrayList<>();
        mTvCompany.setText(mLoginEntity.orgName);
        mTvPhone.setText(((LoginEntity) mLoginEntity.data).employee.telephone);
        mTvPetName.setText(((LoginEntity) mLoginEntity.data).employee.orgName);
        // Example: with companies A, B, C and a current orgName of B, the selected index becomes
        // 1. If a name appears twice, the last match wins because the loop keeps going.
        if (mClientComp != null) {
            for (int i = 0; i < mClientComp.data.size(); i++) {
                mCompList.add(mClientComp.data.get(i).orgName);
                if (mLoginEntity.orgName.equals(mClientComp.data.get(i).orgName)) {//默认选中当前公司
                    mOnClick.setIndex(i);
                }
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_mine;//初始化布局
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_mine_back, R.id.ll_motify_pwd, R.id.ll_logout, R.id.ll_company, R.id.ll_phone, R.id.iv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.ll_company:
                String[] strings = mCompList.toArray(new String[mCompList.size()]);
                mSelectionDialog = new SingleSelectionDialog.Builder(this)
                        .setTitle("选择公司")
                        .setSingleChoiceItems(strings, mOnClick.getIndex(), mOnClick)
                        .create();
                mSelectionDialog.show();
                break;
            case R.id.ll_phone:
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("您的手机号："+mLoginEntity.employee.telephone);
                selfDialog.setMessage("一个手机号只能作为一个账号的登录名，一个账号只能设置一个手机号码");
                selfDialog.setRightOnclickListener("知道了", new SelfDialog.onRightOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
            case R.id.ll_motify_pwd:
                startActivity(new Intent(UiUtils.getContext(), ModifyPwdActivity.class));
                break;
            case R.id.ll_logout:
                logoutDialog();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(UiUtils.getContext(), SettingActivity.class));
                break;
        }
    }

    //退出登陆提示
    private void logoutDialog() {
        final SelfDialog dialog = new SelfDialog(this);
        dialog.setTitle("是否退出登录？");
        dialog.setBtnColor(UiUtils.getColor(R.color.red_sz), UiUtils.getColor(R.color.c_cccccc));
        // The right button cancels and the left button confirms, and only the confirm path reaches
        // the presenter.
        dialog.setRightOnclickListener("取消", new SelfDialog.onRightOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        dialog.setLeftOnclickListener("确定", new SelfDialog.onLeftOnclickListener() {
            @Override
            public void onNoClick() {
                // Logout runs before the dismiss, so the dialog stays up until logout() returns.
                mPresenter.logout();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 当前公司点击事件
     */
    class RadioOnClick implements DialogInterface.OnClickListener {
        private int index;

        public RadioOnClick(int index) {
            this.index = index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            // whichButton is the tapped row's position in the strings array, which is also the
            // index into mCompList and mClientComp.data.
            setIndex(whichButton);
            String ceq = mCompList.get(index);
            UiUtils.makeText(ceq);
            mTvCompany.setText(ceq);
            //更新登录信息
            mLoginEntity.orgName = ceq;
            mLoginEntity.orgId = mClientComp.data.get(index).orgId;
            mLoginEntity.collectOverall = mClientComp.data.get(index).collectOverall;
            SpUtils.get().putString("home_orgId", mClientComp.data.get(index).orgId);
            SpUtils.get().setUser(mLoginEntity);
            // Returns the chosen ClientInfoListEntity entry under "company_info" to any caller
            // that started this screen for a result.
            Intent intent = new Intent();
            intent.putExtra("company_info", mClientComp.data.get(index));
            setResult(RESULT_OK, intent);
            OrgInfo orgInfo = new OrgInfo();
            orgInfo.orgId = mClientComp.data.get(index).orgId;
            orgInfo.orgName = mCompList.get(index);
            orgInfo.collectOverall = mClientComp.data.get(index).collectOverall;
            SpUtils.get().putString("home_orgId", orgInfo.orgId);
            // The same OrgInfo is posted under three tags, so subscribers on any of these tags
            // receive the switch.
            EventBus.getDefault().post(orgInfo, "org_info");
            EventBus.getDefault().post(orgInfo, "company_info");
            EventBus.getDefault().post(orgInfo, "HOME_COMPANY");
            dialog.dismiss();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both loading callbacks do nothing, so this screen shows no progress indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}

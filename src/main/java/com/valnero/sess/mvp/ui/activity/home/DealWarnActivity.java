/*
 * Lets the user answer an alarm. initData reads the alarm from the intent, fills four read-only
 * TextViews and pre-fills the reply box. The commit button sends the trimmed reply, together with
 * the alarm's two ids, to the presenter. The presenter calls refreshMsgs on success, which posts
 * the two events and closes the screen. A missing alarm closes the screen at once.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.home.DaggerDealWarnComponent;
import com.valnero.sess.di.module.home.DealWarnModule;
import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.presenter.home.DealWarnPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.EventBus;

/**
 * 告警处理: shows the alarm sent as "warn_msg_info" (MsgInfoEntity) and records how it was dealt
 * with. On success WarnMsgActivity is told through "refresh_warn_msg", the alarm counts through
 * "refresh_msg_point", and this screen closes.
 */
public class DealWarnActivity extends ToolBarActivity<DealWarnPresenter> implements DealWarnContract.View {

    @BindView(R.id.tv_warn_title)
    TextView mTvWarnTitle;
    @BindView(R.id.tv_warn_location)
    TextView mTvWarnLocation;
    @BindView(R.id.tv_warn_content)
    TextView mTvWarnContent;
    @BindView(R.id.tv_warn_mon)
    TextView mTvWarnMon;
    @BindView(R.id.et_deal_content)
    EditText mEtDealContent;

    /**
     * Set once in initData. The commit handler reads its eventAmmeterId and monitorEventSendId.
     */
    private MsgInfoEntity mWarnMsg;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDealWarnComponent.builder()
                .appComponent(appComponent)
                .dealWarnModule(new DealWarnModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_deal_warn;
    }

    @Override
    protected String setToolbarTitle() {
        return "告警处理";
    }

    @Override
    protected void initData() {
        // A missing extra yields null and ends the screen below. An extra of another type would
        // fail the cast.
        mWarnMsg = (MsgInfoEntity) getIntent().getSerializableExtra("warn_msg_info");
        if (mWarnMsg == null) {
            UiUtils.makeText("告警信息不存在");
            // The return after finish keeps a null alarm away from the setText calls below.
            finish();
            return;
        }
        mTvWarnTitle.setText(mWarnMsg.eventName);
        mTvWarnLocation.setText(mWarnMsg.ammeterName);
        mTvWarnContent.setText(mWarnMsg.message);
        mTvWarnMon.setText(mWarnMsg.dt);
        // An alarm handled before opens with its earlier reply, to be amended.
        if (!TextUtils.isEmpty(mWarnMsg.replyContent)) {
            mEtDealContent.setText(mWarnMsg.replyContent);
            // Puts the cursor after the earlier reply so that typing continues it.
            mEtDealContent.setSelection(mWarnMsg.replyContent.length());
        }
    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        // The text is trimmed first, so a reply of only spaces counts as empty and is refused with
        // a toast.
        String content = mEtDealContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UiUtils.makeText("请输入处理情况");
            return;
        }
        // Only the trimmed text is sent. The presenter reports success through refreshMsgs.
        mPresenter.dealWarnMsg(mWarnMsg.eventAmmeterId, mWarnMsg.monitorEventSendId, content);
    }

    @Override
    public void refreshMsgs(DealWarnEntity entity) {
        // A null entity is replaced by an empty DealWarnEntity, so subscribers on this tag never
        // receive null. The second post carries only the value true.
        EventBus.getDefault().post(entity == null ? new DealWarnEntity() : entity, "refresh_warn_msg");
        EventBus.getDefault().post(true, "refresh_msg_point");
        // The screen closes only after both events have been posted.
        finish();
    }

    @Override
    public void showLoading() {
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

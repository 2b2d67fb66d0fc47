/*
 * Shows a message overview with one row per message type, each with a content line, a send date
 * and a PointTextView marker. The presenter's getMsgIndex runs from initData, from pull-to-refresh
 * and on the "refresh_msg_point" event, and delivers a list to retrunMsgData. That method matches
 * each entry's messageTypeCode to a row and fills the row. Tapping a row opens MsgListActivity
 * with a title and the matching type code, except the warning row, which opens WarnMsgActivity.
 * All fetches read org ids through mLoginEntity and its employee, so either being null would throw
 * there.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerMessageComponent;
import com.valnero.sess.di.module.home.MessageModule;
import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.entity.MsgIndexEntity;
import com.valnero.sess.mvp.presenter.home.MessagePresenter;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.widget.PointTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MessageActivity extends ToolBarActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_real_content)
    TextView mTvRealContent;
    @BindView(R.id.tv_real_date)
    TextView mTvRealDate;
    @BindView(R.id.tv_real_point)
    PointTextView mTvRealPoint;
    @BindView(R.id.tv_settle_content)
    TextView mTvSettleContent;
    @BindView(R.id.tv_settle_date)
    TextView mTvSettleDate;
    @BindView(R.id.tv_settle_point)
    PointTextView mTvSettlePoint;
    @BindView(R.id.tv_declare_content)
    TextView mTvDeclareContent;
    @BindView(R.id.tv_declare_date)
    TextView mTvDeclareDate;
    @BindView(R.id.tv_declare_point)
    PointTextView mTvDeclarePoint;
    @BindView(R.id.tv_upload_content)
    TextView mTvUploadContent;
    @BindView(R.id.tv_upload_date)
    TextView mTvUploadDate;
    @BindView(R.id.tv_upload_point)
    PointTextView mTvUploadPoint;
    @BindView(R.id.tv_normal_content)
    TextView mTvNormalContent;
    @BindView(R.id.tv_normal_date)
    TextView mTvNormalDate;
    @BindView(R.id.tv_normal_point)
    PointTextView mTvNormalPoint;
    @BindView(R.id.tv_warn_content)
    TextView mTvWarnContent;
    @BindView(R.id.tv_warn_date)
    TextView mTvWarnDate;
    @BindView(R.id.tv_warn_point)
    PointTextView mTvWarnPoint;


    @Override
    protected int initLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected String setToolbarTitle() {
        return "消息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The refresh spinner cycles through these two colors.
        mSrl.setColorSchemeResources(R.color.c_1296e2,
                R.color.colorAccent);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches with the employee's orgId and the login orgId; retrunMsgData stops the
                // spinner when the data arrives.
                mPresenter.getMsgIndex(mLoginEntity.employee.orgId, mLoginEntity.orgId);

            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getMsgIndex(mLoginEntity.employee.orgId, mLoginEntity.orgId);

    }

    /**
     * Fires on an EventBus post tagged "refresh_msg_point"; the boolean is ignored, so any such
     * post refetches.
     */
    @Subscriber(tag = "refresh_msg_point")
    public void onEvent(boolean needRefresh) {
        mPresenter.getMsgIndex(mLoginEntity.employee.orgId, mLoginEntity.orgId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike LoginActivity, a null message throws here before the text is shown as a Snackbar.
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
    public void retrunMsgData(List<MsgIndexEntity> data) {
        // Stops the spinner first so it ends even when data is null and the method returns early.
        mSrl.setRefreshing(false);
        if (data == null) {
            return;
        }
        // Applies entries in list order, so if two share a type code the later one wins; null
        // entries and unknown codes are skipped, and those rows keep their previous text.
        for (int i = 0; i < data.size(); i++) {
            MsgIndexEntity entity = data.get(i);
            if (entity == null) {
                continue;
            }
            String messageTypeCode = entity.messageTypeCode;

            if ("ConfirmEnergy".equals(messageTypeCode)) {
                // Shows a fixed no-message text when content is null or empty, passes state and
                // unRead to the row's PointTextView, and leaves the date blank when sendTime is
                // null; the five branches below repeat this pattern for their own type.
                mTvRealContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvRealPoint.setData(entity.state, entity.unRead);
                mTvRealDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            } else if ("DealInformation".equals(messageTypeCode)) {
                mTvSettleContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvSettlePoint.setData(entity.state, entity.unRead);
                mTvSettleDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            } else if ("DeclareEnergy".equals(messageTypeCode)) {
                mTvDeclareContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvDeclarePoint.setData(entity.state, entity.unRead);
                mTvDeclareDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            } else if ("EleBill".equals(messageTypeCode)) {
                mTvUploadContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvUploadPoint.setData(entity.state, entity.unRead);
                mTvUploadDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            } else if ("Normal".equals(messageTypeCode)) {
                mTvNormalContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvNormalPoint.setData(entity.state, entity.unRead);
                mTvNormalDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            } else if ("WarningMessage".equals(messageTypeCode)) {
                mTvWarnContent.setText(TextUtils.isEmpty(entity.content) ? "暂无消息" : entity.content);
                mTvWarnPoint.setData(entity.state, entity.unRead);
                mTvWarnDate.setText(entity.sendTime == null ? "" : DateUtils.getMsgDate(entity.sendTime));
            }
        }
    }


    @OnClick({R.id.ll_real, R.id.ll_settle, R.id.ll_declare, R.id.ll_upload, R.id.ll_normal, R.id.ll_warn})
    public void onViewClicked(View view) {
        // Built before the switch so each case only adds its title and messageType extras.
        Intent intent = new Intent(UiUtils.getContext(), MsgListActivity.class);
        switch (view.getId()) {
            case R.id.ll_real:
                intent.putExtra("title", "实际用电量");
                intent.putExtra("messageType", "ConfirmEnergy");
                break;
            case R.id.ll_settle:
                intent.putExtra("title", "结算信息");
                intent.putExtra("messageType", "DealInformation");
                break;
            case R.id.ll_declare:
                intent.putExtra("title", "申报电量");
                intent.putExtra("messageType", "DeclareEnergy");
                break;

            case R.id.ll_upload:
                intent.putExtra("title", "上传电费单");
                intent.putExtra("messageType", "EleBill");
                break;
            case R.id.ll_normal:
                intent.putExtra("title", "一般消息通知");
                intent.putExtra("messageType", "Normal");
                break;
            case R.id.ll_warn:
                // The warning row has its own screen and returns early, so the shared
                // MsgListActivity intent is not started for it.
                startActivity(new Intent(UiUtils.getContext(), WarnMsgActivity.class));
                return;

        }
        startActivity(intent);

    }

}

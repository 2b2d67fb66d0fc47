/*
 * Shows one message's title, content and send time, taken from the MsgInfoEntity in the
 * "event_msg" intent extra. The toolbar title is fixed, and the screen needs no injected
 * presenter.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;

/**
 * 消息详情
 */
public class MsgDetailActivity extends ToolBarActivity {

    @BindView(R.id.tv_event_title) TextView mTvEventTitle;
    @BindView(R.id.tv_event_content) TextView mTvEventContent;
    @BindView(R.id.tv_event_time) TextView mTvEventTime;


    private MsgInfoEntity mEventMsg;

    /**
     * Left empty because this screen has no component or presenter to inject.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected String setToolbarTitle() {
        return "消息详情";
    }

    @Override
    protected void initData() {

        // If the extra is missing, the three labels keep whatever text the layout gives them.
        mEventMsg = (MsgInfoEntity) getIntent().getSerializableExtra("event_msg");
        if (mEventMsg != null) {
            mTvEventTitle.setText(mEventMsg.messageTitle);
            mTvEventContent.setText(mEventMsg.content);
            mTvEventTime.setText(mEventMsg.sendTime);

        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_msg_detail;//初始化布局
    }

    @Override
    protected void initView() {

    }

}

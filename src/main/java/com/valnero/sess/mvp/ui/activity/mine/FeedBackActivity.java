/*
 * Lets a user type and submit feedback. initData asks the presenter for the feedback code with
 * "postClassify" and "ServiceFeedback", and the presenter answers through initSuccess. On success
 * that shows the content area; otherwise it shows the error panel, whose reload button repeats the
 * same request. Submitting sends org ids from the login with the trimmed text, and feedBackSuccess
 * then clears the input. A text watcher keeps a live character count, and doCommit opens
 * FeedListActivity.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerFeedBackComponent;
import com.valnero.sess.di.module.mine.FeedBackModule;
import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.presenter.mine.FeedBackPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 功能:意见反馈
 */
public class FeedBackActivity extends ToolBarActivity<FeedBackPresenter> implements FeedBackContract.View, TextWatcher {

    @BindView(R.id.tv_word_count)
    TextView mTvWordCount;
    @BindView(R.id.et_feed_back)
    EditText mEtFeedBack;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.cl_load_error)
    ConstraintLayout mClLoadError;

    @Override
    public void showLoading() {
        // Loading is shown with the base class's progress dialog, not an inline spinner.
        startProgressDialog();
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_feed_back;
    }


    @Override
    protected void initView() {
        // mIvCommit is inherited from ToolBarActivity; here it only gets its icon.
        mIvCommit.setImageResource(R.drawable.ic_my_feed_back);
    }

    @Override
    protected void initData() {
        mPresenter.getFeedBackCode("postClassify", "ServiceFeedback");
    }

    @Override
    protected void initListener() {
        mEtFeedBack.addTextChangedListener(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages here use UiUtils.makeText instead of a snackbar.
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

    @Override
    protected String setToolbarTitle() {
        return UiUtils.getString(R.string.ideal_feed_back);
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected void doCommit() {
        // Opens the feedback list with no extras in the intent.
        Intent intent = new Intent(UiUtils.getContext(), FeedListActivity.class);
        UiUtils.startActivity(intent);
    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit with the full current text, so 37 typed characters show "37/100".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //实时显示当前反馈输入的字符个数
        mTvWordCount.setText(s.length() + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 是否加载成功从网络加载数据成功
     *
     * @param success
     */
    @Override
    public void initSuccess(boolean success) {
        // The two panels are always opposite: success shows the content and hides the error panel,
        // and failure does the reverse.
        mLlContent.setVisibility(success ? View.VISIBLE : View.GONE);
        mClLoadError.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    @Override
    public void feedBackSuccess() {
        //反馈成功清空反馈内容
        mEtFeedBack.setText("");
    }

    @OnClick({R.id.bt_commit, R.id.bt_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // Sends the login's org id, the employee's org id and the text with outer spaces
                // removed, so an entry of only spaces is sent as an empty string.
                mPresenter.commitFeedBack(mLoginEntity.orgId, mLoginEntity.employee.orgId, mEtFeedBack.getText().toString().trim());
                break;
            case R.id.bt_load:
                // Retry reuses the exact request made in initData.
                mPresenter.getFeedBackCode("postClassify", "ServiceFeedback");
                break;
        }
    }
}

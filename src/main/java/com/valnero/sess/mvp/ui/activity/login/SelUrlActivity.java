/*
 * Lets the user pick one entry from the "urlList" extra and returns it as the "url" extra with
 * RESULT_OK. initView copies the incoming entries into mUrls with their selection flag cleared and
 * passes that list to UrlsAdapter. The adapter's selection callback stores the chosen entry and
 * enables the OK button, and only the OK button sends a result. An absent or empty list leaves an
 * empty screen and a toast.
 */
package com.valnero.sess.mvp.ui.activity.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.login.DaggerSelUrlComponent;
import com.valnero.sess.di.module.login.SelUrlModule;
import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.presenter.login.SelUrlPresenter;
import com.valnero.sess.mvp.ui.adapter.UrlsAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择企业(服务地址): lists the "urlList" (List of UrlsEntity) an account maps to; the chosen entry
 * goes back to the caller as the result extra "url". Leaving without a choice returns no data.
 */
public class SelUrlActivity extends ToolBarActivity<SelUrlPresenter> implements SelUrlContract.View {

    private RecyclerView mRv;
    private Button mBtOk;
    private UrlsAdapter mAdapter;
    /**
     * Filled once in initView and passed to the adapter as its data; final, so the adapter and the
     * activity hold the same list.
     */
    private final List<UrlsEntity> mUrls = new ArrayList<>();
    /**
     * Null until the adapter reports a selection; the OK button stays disabled until then.
     */
    private UrlsEntity mSelected;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSelUrlComponent.builder()
                .appComponent(appComponent)
                .selUrlModule(new SelUrlModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sel_url;
    }

    @Override
    protected String setToolbarTitle() {
        return "选择企业";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mRv = findViewById(R.id.rv);
        mBtOk = findViewById(R.id.bt_ok);
        // Unchecked cast: the extra is taken as a List of UrlsEntity, and a missing extra yields
        // null, which leaves mUrls empty.
        List<UrlsEntity> urls = (List<UrlsEntity>) getIntent().getSerializableExtra("urlList");
        if (urls != null) {
            for (UrlsEntity entity : urls) {
                // Clears each entry's isSelected flag before display, so the list starts with
                // nothing marked.
                entity.isSelected = false;
                mUrls.add(entity);
            }
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UrlsAdapter(this, R.layout.item_sel_url, mUrls);
        mRv.setAdapter(mAdapter);
        // Disabled until the first selection, so OK cannot return an empty choice.
        mBtOk.setEnabled(false);
    }

    @Override
    protected void initData() {
        if (mUrls.isEmpty()) {
            // Only a toast is shown; the screen stays open with an empty list.
            UiUtils.makeText(UiUtils.getString(R.string.user_error));
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnSelUrlListener(new UrlsAdapter.OnSelUrlListener() {
            @Override
            public void onSelUrl(UrlsEntity urlsEntity) {
                mSelected = urlsEntity;
                mBtOk.setEnabled(true);
            }
        });
        mBtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept as a second guard even though the button starts disabled.
                if (mSelected == null) {
                    UiUtils.makeText("请选择企业");
                    return;
                }
                Intent data = new Intent();
                // The selected entity itself goes into the result, so the caller reads its fields
                // from the "url" extra.
                data.putExtra("url", mSelected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * This view shows no loading UI, so both loading callbacks are empty.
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

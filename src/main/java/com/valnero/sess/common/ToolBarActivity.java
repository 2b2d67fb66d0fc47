/*
 * Base activity that wraps each subclass layout in a shared toolbar and shows a custom title view.
 * setContentView(int) picks a ToolBarHelper constructor from the hasRightButton and hasUnderline
 * hooks, then installs the helper's combined view and registers the toolbar as the support action
 * bar. Subclasses supply the title through setToolbarTitle and can override the color, button,
 * underline and commit hooks. The toolbar field and the commit icon are set only after
 * setContentView(int) has run.
 */
package com.valnero.sess.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnero.sess.mvp.ui.activity.HelperActivity;
import com.valnero.sess.utils.ToolBarHelper;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.UiUtils;

public abstract class ToolBarActivity<P extends Presenter> extends WEActivity<P> {
    public Toolbar toolbar;
    private TextView mTvTitle;
    private ToolBarHelper mToolBarHelper;
    protected ImageView mIvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 任何在xml里写本标题的蛋疼布局，都要调用本函数来来setcontentview
     *
     * @param layoutResID 子类的xml layout
     */
    @Override
    public void setContentView(int layoutResID) {
        // The two-argument helper is used only in the default case, with no right button and with
        // an underline; any other mix passes both flags explicitly.
        if (hasRightButton()) {
            mToolBarHelper = new ToolBarHelper(this, layoutResID, hasRightButton(), hasUnderline());
        } else if (!hasUnderline()) {
            mToolBarHelper = new ToolBarHelper(this, layoutResID, hasRightButton(), hasUnderline());
        } else {
            mToolBarHelper = new ToolBarHelper(this, layoutResID);
        }

        toolbar = mToolBarHelper.getToolBar();
        mTvTitle = mToolBarHelper.getTvTitle();
        toolbar.setBackgroundColor(setToolbarColor());
        if (hasRightButton()) {
            // The commit icon is fetched only when a right button was asked for, so the null check
            // below skips the listener in every other case.
            mIvCommit = mToolBarHelper.getIvCommit();
        }
        if (mIvCommit != null) {
            mIvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCommit();
                }
            });
        }
        // Blanking the built-in toolbar title means the text shown comes only from mTvTitle, set
        // at the end of this method.
        toolbar.setTitle("");
        // This passes a View, so it goes to the View overload and does not re-enter this int
        // version.
        setContentView(mToolBarHelper.getContentView());
        setSupportActionBar(toolbar);
        onCreateCustomToolBar(toolbar);
        // The title is read only after the custom toolbar hook has run.
        mTvTitle.setText(setToolbarTitle());
    }

    /**
     * Default action for the commit icon; it opens HelperActivity, and subclasses override it to
     * do their own work.
     */
    protected void doCommit() {
        startActivity(new Intent(UiUtils.getContext(), HelperActivity.class));
    }

    abstract protected String setToolbarTitle();

    public void onCreateCustomToolBar(Toolbar toolbar) {
        toolbar.setContentInsetsRelative(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // On API 21 and above, finishAfterTransition lets a shared-element return
                // transition play before closing; older versions simply finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected boolean hasRightButton() {
        return false;
    }

    protected int setToolbarColor() {
        return Color.WHITE;
    }

    protected boolean hasUnderline() {
        return true;
    }
}

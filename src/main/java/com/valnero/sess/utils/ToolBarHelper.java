/*
 * Builds an Activity content view: a full-size FrameLayout that holds the caller's layout and,
 * above it, the shared toolbar layout, with handles to the toolbar's title, underline and commit
 * icon. The constructor order matters. The frame must exist before both inflations, and the user
 * layout is added first so the toolbar, added later, draws on top of it. A top margin pushes the
 * content below the toolbar unless the theme's action bar overlay attribute is set. Callers pass
 * getContentView to the Activity and style the toolbar through the getters.
 */
package com.valnero.sess.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnero.sess.R;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

public class ToolBarHelper {

    private Context mContext;         //上下文对象
    private FrameLayout mContentView; //ContentView
    private View mUserView;           //我们自己添加的布局
    private Toolbar mToolBar;         //Toolbar
    private LayoutInflater mInflater;
    private TextView     mTvTitle;
    private View         mToolBarLine;
    private ImageView    mIvCommit;
    int tempBarSize;

    //Toolbar的高度属性
    private static int[] ATTRS = new int[]{
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize
    };

    public ToolBarHelper(Context context, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initContentView();
        initUserView(layoutId);
        initToolBar();
    }

    public ToolBarHelper(Context context, int layoutId, boolean showCommitIcon, boolean showToolbarLine) {
        // Delegates first because the commit icon and the underline are only found during
        // initToolBar.
        this(context, layoutId);
        //提交按钮显示设置
        mIvCommit.setVisibility(showCommitIcon ? View.VISIBLE : View.GONE);
        //是否显示toolbar的下划线
        mToolBarLine.setVisibility(showToolbarLine ? View.VISIBLE : View.GONE);

    }

    //初始化应用程序的内容View
    private void initContentView() {
        //ContentView
        mContentView = new FrameLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
    }

    //初始化Toolbar：把ToolBar添加在ContentView中
    private void initToolBar() {
        // When a root is given, inflate attaches the layout to mContentView and returns that root,
        // so the lookups below search the whole frame.
        View view = mInflater.inflate(R.layout.layout_toolbar, mContentView);
        mToolBar = view.findViewById(R.id.tb);
        //标题文字信息
        mTvTitle = view.findViewById(R.id.tv_title);
        mToolBarLine = view.findViewById(R.id.toolbar_line);
        //提交按钮
        mIvCommit = view.findViewById(R.id.iv_commit);
    }

    //初始化我们的内容View：把我们的内容View添加到toolbar的下面
    private void initUserView(int layoutId) {
        // Inflated without a parent, so the XML root's layout params are not applied; the
        // MATCH_PARENT params below replace them.
        mUserView = mInflater.inflate(layoutId, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(ATTRS);
        //获取5.0的toolbar的几个属性值，Toolbar覆没覆盖内容（代替Appbar），Toolbar的高度
        boolean overly = typedArray.getBoolean(0, false);
        // Index 1 is actionBarSize; when the theme lacks it, the material default action bar
        // height is used.
        int toolbarSize = (int) typedArray.getDimension(1, (int) mContext.getResources().getDimension(R.dimen.abc_action_bar_default_height_material));
        typedArray.recycle();
        //不同机型的状态栏预留位置
        String deviceName = DeviceUtils.getDeviceName(UiUtils.getContext());
        // Only these two device names get the status bar height added; for example, a 56px toolbar
        // plus a 24px status bar gives an 80px margin.
        if ("MI 3W".equals(deviceName) || "MIX 2".equals(deviceName)) {
            tempBarSize = toolbarSize + DeviceUtils.getStatuBarHeight(UiUtils.getContext());
        } else {
            tempBarSize = toolbarSize;
        }
        //如果覆盖了Toolbar就不用设置marginTop了，否则内容的顶部就是ToolBar的底部
        params.topMargin = overly ? 0 : tempBarSize;
        //添加view到content
        mContentView.addView(mUserView, params);
    }

    //外部调用获取ContentView，并设置给Activity
    public FrameLayout getContentView() {
        return mContentView;
    }

    //外部调用获取Toolbar，以便于对Toolbar的继续加工处理
    public Toolbar getToolBar() {
        return mToolBar;
    }

    //获取提交按钮
    public ImageView getIvCommit() {
        return mIvCommit;
    }



    public TextView getTvTitle() {
        return mTvTitle;
    }

}

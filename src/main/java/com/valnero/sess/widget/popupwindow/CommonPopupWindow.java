/*
 * Wraps PopupWindow behind a Builder that holds every setting until create(). create() inflates
 * the layout and applies the size and animation. It then dims the activity window and hands the
 * inflated view to the ViewInterface, so the caller can find and wire its children. The level is
 * copied onto the popup so that dismiss() can later undo the dimming. setWindowAlpha is the only
 * place the activity window changes, and it does nothing for a level of 1 or above or for a
 * non-Activity context.
 */
package com.valnero.sess.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用 PopupWindow, built with {@link Builder}: content from a layout (handed to the
 * ViewInterface as it is built, to fill it), its size, an animation style and a dimming of the
 * activity behind it (alpha 0..1, restored on dismiss); a touch outside closes it.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context mContext;
    /**
     * Copied from the Builder in create(). At 1 or above, no dimming is applied or undone.
     */
    private float mBackGroundLevel = 1f;

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after the popup closes, under the same guard that applied the dim.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window whose alpha can be set, and a level of 1 needs no change.
        if (!(mContext instanceof Activity) || mBackGroundLevel >= 1f) return;
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // Adds the dim-behind flag to the activity window alongside the alpha change.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 0 means no animation style was chosen, and create() skips setting one.
         */
        private int mAnimationStyle;
        private float mBackGroundLevel = 1f;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /** Alpha of the activity window while the popup shows (1 leaves it as it is). */
        public Builder setBackGroundLevel(float level) {
            mBackGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(mContext);
            // Inflated without a parent, so the width and height set on the popup decide its size.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            popup.setContentView(view);
            popup.setWidth(mWidth);
            popup.setHeight(mHeight);
            // Keeps PopupWindow's default animation unless a style was given.
            if (mAnimationStyle != 0) popup.setAnimationStyle(mAnimationStyle);
            // A background drawable together with outside-touchable lets touches outside the popup
            // dismiss it.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            // Focusable lets the popup receive key events, such as back, while it shows.
            popup.setFocusable(true);
            // Must be set before setWindowAlpha, whose guard reads this field.
            popup.mBackGroundLevel = mBackGroundLevel;
            popup.setWindowAlpha(mBackGroundLevel);
            if (mListener != null) mListener.getChildView(view, mLayoutResId);
            // Measures the content up front so the caller can read its measured size before
            // showing the popup.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return popup;
        }
    }
}

// Stand-in for the unserved ImageSelector library: the members this app calls.
package com.yuyh.library.imgsel;

import android.content.Context;

/** How ImgSelActivity looks and how many pictures it lets the user pick. */
public class ImgSelConfig {
    public final ImageLoader loader;
    public final boolean multiSelect, rememberSelected, needCamera;
    public final int btnBgColor, btnTextColor, statusBarColor, backResId, titleColor, titleBgColor, maxNum;
    public final String title;

    private ImgSelConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        needCamera = b.needCamera;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
        backResId = b.backResId;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        maxNum = b.maxNum;
        title = b.title;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true, rememberSelected = true, needCamera = true;
        private int btnBgColor = 0xff1296e2, btnTextColor = 0xffffffff, statusBarColor = 0xff1296e2;
        private int backResId, titleColor = 0xffffffff, titleBgColor = 0xff1296e2, maxNum = 9;
        private String title = "图片";

        public Builder(Context context, ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int color) {
            this.btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            this.btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            this.backResId = resId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        /**
         * needCrop ignores its argument, so no crop setting reaches the built config, whereas the
         * library's builder keeps it and can send picked images through a crop step.
         */
        public Builder needCrop(boolean needCrop) {
            // the picker has no crop step
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}

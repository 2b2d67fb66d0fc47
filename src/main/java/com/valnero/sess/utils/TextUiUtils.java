/*
 * Builds two-style text from a main part and a suffix. The suffix is greyed, and a 12dp size
 * applies from just after the main part's decimal point to the end, or from the suffix when there
 * is no point.
 */
package com.valnero.sess.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.valnero.sess.R;
import com.jess.arms.utils.UiUtils;

public class TextUiUtils {

    /**
     * 设置textview中的不同的文字样式
     * @param text0
     * @param text1
     * @param tv
     */
    public static void setStyleText(String text0, String text1, TextView tv) {
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(text0+text1);
        //设置高亮样式一
        sp.setSpan(new ForegroundColorSpan(UiUtils.getColor(R.color.c_999999)), text0.length(), (text0+text1).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置高亮样式二
        sp.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(12)), text0.contains(".") ? text0.indexOf('.')+1 : text0.length(), (text0+text1).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For text0 "12.50" and text1 "元", grey covers index 5 to 6 and the small size covers 3 to
        // 6, so "50元" shrinks; without a dot, only text1 shrinks.
        tv.setText(sp);
    }

    public static SpannableStringBuilder getTextSpBuilder(String text0, String text1){
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder ssb = new SpannableStringBuilder(text0+text1);
        //设置高亮样式一
        ssb.setSpan(new ForegroundColorSpan(UiUtils.getColor(R.color.c_999999)), text0.length(), (text0+text1).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置高亮样式二
        String[] text =text0.split("\\.");;
        // split drops trailing empty parts, so "5." gives ["5"] and the size starts at 1, taking
        // in the dot, unlike setStyleText; "1.2.3" gives three parts and also starts at 1.
        if(text!=null&&text.length==2){
            ssb.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(12)), text[0].length()+1, (text0+text1).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            ssb.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(12)), text[0].length(), (text0+text1).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}

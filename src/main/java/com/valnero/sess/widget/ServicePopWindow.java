/*
 * Builds a full-width popup in code: a grey column holding a title row, a scrolling list with one
 * white row per ServiceEntity nickname, and a separate cancel row. Every item row and the cancel
 * row only dismiss the popup when clicked. The popup never shows itself; displaying it is left to
 * the caller.
 */
package com.valnero.sess.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valnero.sess.mvp.model.entity.ServiceEntity;

import java.util.List;

/**
 * 客服列表弹窗: a bottom sheet listing the customer-service staff by nickname, with "取消" below.
 * Picking a name or "取消" closes it. The views are built in code.
 */
public class ServicePopWindow extends PopupWindow {

    public ServicePopWindow(Activity activity, List<ServiceEntity> list) {
        super(activity);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        TextView title = row(activity, "选择客服", "#999999", dp);
        title.setTextSize(13);
        root.addView(title);

        LinearLayout items = new LinearLayout(activity);
        items.setOrientation(LinearLayout.VERTICAL);
        // A null list leaves only the title and cancel rows.
        if (list != null) {
            for (ServiceEntity entity : list) {
                TextView item = row(activity, entity.nickname, "#333333", dp);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 1 px top margin lets the grey root background show between the white rows as
                // a separator; it is at least 1 px so that low densities keep it.
                lp.topMargin = Math.max(1, (int) dp);
                item.setOnClickListener(v -> dismiss());
                items.addView(item, lp);
            }
        }
        // Wrapping the rows in a ScrollView lets a long staff list scroll inside a popup that is
        // only as tall as its content.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(items);
        root.addView(scroll);

        TextView cancel = row(activity, "取消", "#1296E2", dp);
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wider 8 dp gap sets the cancel row apart from the list.
        cancelLp.topMargin = (int) (8 * dp);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, cancelLp);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key input such as the back key.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView row(Activity activity, String text, String color, float dp) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        // Gives every row at least 48 dp of height.
        tv.setMinHeight((int) (48 * dp));
        return tv;
    }
}

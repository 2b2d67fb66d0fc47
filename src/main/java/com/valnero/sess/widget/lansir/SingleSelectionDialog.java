/*
 * Builds a single-choice dialog in code, with no layout resource. Builder collects the title, the
 * items, the initially checked index and the listener. create() assembles a rounded white column:
 * an optional bold title above a ListView in single-choice mode. The item-click handler links the
 * list to the dialog. It checks the row, passes the dialog and the position to the listener, then
 * dismisses.
 */
package com.valnero.sess.widget.lansir;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 单选列表对话框: a title over a list of choices with one of them checked. Tapping a choice checks
 * it, tells the listener (dialog, position) and closes the dialog. Built through {@link Builder}.
 */
public class SingleSelectionDialog extends Dialog {

    private SingleSelectionDialog(Context context) {
        super(context);
        // This has to happen before create() calls setContentView, which is why it sits in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String[] mItems = new String[0];
        /**
         * -1 means no row is checked until the user picks one.
         */
        private int mCheckedItem = -1;
        private DialogInterface.OnClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /** The choices, the index checked at first (-1 for none) and the listener for a pick. */
        public Builder setSingleChoiceItems(String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            // Null items become an empty list, so the adapter and the range check below never see
            // null.
            mItems = items == null ? new String[0] : items;
            mCheckedItem = checkedItem;
            mListener = listener;
            return this;
        }

        public SingleSelectionDialog create() {
            final SingleSelectionDialog dialog = new SingleSelectionDialog(mContext);
            // Converts dp to pixels. At density 3 the corner radius is 24 px and the minimum width
            // is 840 px.
            float dp = mContext.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * dp);
            root.setBackground(bg);
            // Keeps the dialog at least 280 dp wide even when the title and items are short.
            root.setMinimumWidth((int) (280 * dp));

            // Without a title the list starts at the top of the rounded box.
            if (mTitle != null) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(17);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextColor(Color.parseColor("#333333"));
                title.setGravity(Gravity.CENTER_VERTICAL);
                int pad = (int) (20 * dp);
                title.setPadding(pad, pad, pad, (int) (10 * dp));
                root.addView(title);
            }

            ListView listView = new ListView(mContext);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, mItems));
            // An index outside the items, including -1, leaves every row unchecked instead of
            // failing.
            if (mCheckedItem >= 0 && mCheckedItem < mItems.length) listView.setItemChecked(mCheckedItem, true);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Marks the tapped row before the listener runs, so the listener sees the new
                // choice.
                listView.setItemChecked(position, true);
                // The position is the index into the items given to setSingleChoiceItems.
                if (mListener != null) mListener.onClick(dialog, position);
                dialog.dismiss();
            });
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            // Makes the window itself transparent so that only the rounded white background of the
            // root shows.
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }
    }
}

/*
 * Supplies a single-row section built from layout_help_bottom whose only behaviour is a call
 * button. Each bind sets a listener on mLlHelpCall that opens the phone dialer with the number
 * from the comp_phone_number string.
 */
package com.valnero.sess.mvp.ui.section;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnero.sess.R;
import com.valnero.sess.widget.sectioned.StatelessSection;
import com.jess.arms.utils.UiUtils;

/**
 *页脚部分
 */
public class HelpFooterSection extends StatelessSection {

    public HelpFooterSection() {
        super(R.layout.layout_help_bottom);
    }

    @Override
    public int getContentItemsTotal() {
        // The footer always contributes exactly one row.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.mLlHelpCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with the number; the user still has to place
                // the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + UiUtils.getString(R.string.comp_phone_number)));
                // The new-task flag allows the activity to be started from a context that is not
                // an Activity.
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UiUtils.startActivity(phoneIntent);

            }
        });
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_help_call)
        LinearLayout mLlHelpCall;

        HeaderViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills mLlHelpCall, and it must run before onBindItemViewHolder uses
            // that field.
            ButterKnife.bind(this, view);

        }
    }
}

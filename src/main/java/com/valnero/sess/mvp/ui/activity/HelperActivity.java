/*
 * Shows a help screen with a fixed header section followed by one collapsible section for each
 * issue type that has guides, plus actions to dial a phone number or open MoorWebCenter. Dagger
 * injects HelperPresenter. initData shows the header alone and requests the "Service_Android" list
 * with false, and pull-to-refresh repeats the request with true. The presenter answers through the
 * HelperContract.View methods: returnListDate rebuilds the sections, showErrorView falls back to
 * the header alone, and returnSerList pops up a ServicePopWindow. Tapping a section header toggles
 * it open or closed, and tapping a guide opens WebViewActivity on that guide's detail URL.
 */
package com.valnero.sess.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerHelperComponent;
import com.valnero.sess.di.module.mine.HelperModule;
import com.valnero.sess.mvp.contract.HelperContract;
import com.valnero.sess.mvp.model.api.Api;
import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.valnero.sess.mvp.presenter.mine.HelperPresenter;
import com.valnero.sess.mvp.ui.activity.mine.MoorWebCenter;
import com.valnero.sess.mvp.ui.section.HelpHeaderSection;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.ServicePopWindow;
import com.valnero.sess.widget.sectioned.SectionedRecyclerViewAdapter;
import com.valnero.sess.widget.sectioned.StatelessSection;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HelperActivity extends ToolBarActivity<HelperPresenter> implements HelperContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    /**
     * initData and showErrorView replace this adapter, while returnListDate refills it. Sections
     * reach it through the outer class, so a header tap notifies whichever adapter is current.
     */
    private SectionedRecyclerViewAdapter mSectionAdapter;
    private boolean isInit = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and calling inject is what assigns mPresenter, so
        // this must finish before initData calls the presenter.
        DaggerHelperComponent
                .builder()
                .appComponent(appComponent)
                .helperModule(new HelperModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
    }

    @Override
    protected void initData() {
        mSectionAdapter = new SectionedRecyclerViewAdapter();
        // The header section is added first so it stays the top row while the list loads, and it
        // still shows if the load fails.
        mSectionAdapter.addSection(new HelpHeaderSection());
        mRv.setAdapter(mSectionAdapter);

        mPresenter.getIssuelist("Service_Android", false);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_helper;
    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getIssuelist("Service_Android", true);
            }
        });
    }

    @Override
    protected String setToolbarTitle() {
        return "联系客服";
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final ImageView imgArrow;
        private final TextView tvTitle;

        public HeaderViewHolder(View view) {
            super(view);

            rootView = view;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final TextView tvItem;

        public ItemViewHolder(View view) {
            super(view);

            rootView = view;
            tvItem = (TextView) view.findViewById(R.id.tvItem);
        }

    }

    /**
     * Holds one issue type's title and guides; while collapsed it reports no content rows, so only
     * its header row is drawn.
     */
    class ExpandableContactsSection extends StatelessSection {

        String title;
        List<IssueEntity.Data.ProblemGuides> list;
        /**
         * The open or closed state lives in the section, so it survives notifyDataSetChanged, but
         * every returnListDate creates new sections that start collapsed.
         */
        boolean expanded = false;

        public ExpandableContactsSection(String title, List<IssueEntity.Data.ProblemGuides> list) {
            super(R.layout.layout_help_type, R.layout.layout_help_content);


            this.title = title;
            this.list = list;

        }

        @Override
        public int getContentItemsTotal() {
            // For example, a type with 4 guides contributes 0 rows when collapsed and 4 rows when
            // expanded.
            return expanded ? list.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The holder comes from getItemViewHolder, so it is an ItemViewHolder.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // position is used as an index into this section's guide list, which matches
            // getContentItemsTotal returning list.size() when expanded.
            String item = list.get(position).title;
            itemHolder.tvItem.setText(item);

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UiUtils.getContext(), WebViewActivity.class);
                    // The empty-string prefix makes the + a string join of ISSUE_DETAIL and the
                    // guide id. The list is read at click time with the captured position.
                    intent.putExtra("URL", "" + Api.ISSUE_DETAIL + list.get(position).problemGuideId);
                    intent.putExtra("title", "问题详情");
                    UiUtils.startActivity(intent);
                }
            });

        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            headerHolder.tvTitle.setText(title);

            headerHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping the flag changes getContentItemsTotal, for example between 0 and
                    // list.size().
                    expanded = !expanded;

                    headerHolder.imgArrow.setImageResource(expanded
                            ? R.drawable.ic_item_bottom : R.drawable.ic_item_right);

                    // A full refresh is used because the number of rows in this section changes,
                    // not just one row's content.
                    mSectionAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void showLoading() {
        // subscribeOn the main-thread scheduler makes the just() emission, and so setRefreshing,
        // run on the main thread, which lets showLoading be called from any thread.
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mSrl.setRefreshing(true);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this touches the view directly, so it must be called on the main
        // thread.
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void returnListDate(List<IssueEntity.Data> list) {
        // The sections are rebuilt from scratch with the header re-added first, so repeated
        // responses never stack duplicates.
        mSectionAdapter.removeAllSections();
        mSectionAdapter.addSection(new HelpHeaderSection());

        for (int i = 0; i < list.size(); i++) {
            List<IssueEntity.Data.ProblemGuides> item = list.get(i).problemGuides;
            // Issue types with an empty guide list get no section; for example types with 2, 0 and
            // 5 guides produce two sections.
            if (item.size() > 0)
                mSectionAdapter.addSection(new ExpandableContactsSection(list.get(i).problemType, item));
        }

        // Setting the adapter again makes the RecyclerView rebind every row from the rebuilt
        // sections.
        mRv.setAdapter(mSectionAdapter);

    }

    @Override
    public void showErrorView() {
        // A fresh adapter with only the header drops any sections loaded earlier.
        mSectionAdapter = new SectionedRecyclerViewAdapter();
        mSectionAdapter.addSection(new HelpHeaderSection());
        mRv.setAdapter(mSectionAdapter);
    }

    @Override
    public void returnSerList(List<ServiceEntity> list) {
        ServicePopWindow window = new ServicePopWindow(this, list);
        window.setOutsideTouchable(true);
        // showAtLocation uses mLlRoot only to find the window; the popup is placed at the bottom
        // center of that window.
        window.showAtLocation(mLlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    /**
     * One handler serves both contact rows and switches on the clicked view's id.
     */
    @OnClick({R.id.ll_help_call, R.id.ll_help_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_help_call:
                // ACTION_DIAL opens the dialer with the stored user's orgConfig.tel filled in and
                // does not place the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpUtils.get().getUser().orgConfig.tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_help_im:
                startActivity(new Intent(UiUtils.getContext(), MoorWebCenter.class));
                break;
        }
    }
}

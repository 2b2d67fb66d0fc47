/*
 * Shows a paged list of "laws" news under an auto-playing image banner, with swipe-to-refresh and
 * scroll-triggered loading of further pages. Requests go through the injected PolicyLawsPresenter,
 * and results come back through returnBannerDate and returnListDate. mPullToRefresh is set before
 * each list request and tells returnListDate whether to replace mDatas or to append to it and
 * advance mPageNo. setAdapter adds the banner view that initView inflates as the list header, so
 * initView has to run first.
 */
package com.valnero.sess.mvp.ui.fragment.news;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.DaggerPolicyLawsComponent;
import com.valnero.sess.di.module.news.PolicyLawsModule;
import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.valnero.sess.mvp.model.api.Api;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.valnero.sess.mvp.presenter.news.PolicyLawsPresenter;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.mvp.ui.adapter.news.NewsListAdapter;
import com.valnero.sess.utils.GlideImageLoader;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyLawsFragment extends WEFragment<PolicyLawsPresenter>
implements PolicyLawsContract.View{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * 本类页面取有意义数据的条件，从第1页开始，每页20条数据
     */
    private int mPageNo = 1;
    /**
     * 是否正在加载更多
     */
    private boolean isLoadingMore;
    /**
     * paginate控件
     */
    private Paginate mPaginate;

    private NewsListAdapter mNewsListAdapter;
    private List<NewInfoEntity> mDatas = new ArrayList<>();
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private View mInflate;//banner
    private Banner mBanner;
    /**
     * True for a first load or refresh, false for a next-page request, and read when the list
     * result arrives, so it must not change while a request is outstanding.
     */
    private boolean mPullToRefresh;
    public static PolicyLawsFragment newInstance() {
        return new PolicyLawsFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_electic;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is built with this fragment as the contract view, and inject then fills
        // mPresenter.
        DaggerPolicyLawsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .policyLawsModule(new PolicyLawsModule(this))
                .build()
                .inject(this);
    }

    protected void initView(ViewGroup cuttView) {
        // attachToRoot is false, so the parent only supplies layout params; the view becomes the
        // list header later in setAdapter.
        mInflate = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_banner,cuttView,false);
        //banner
         mBanner = (Banner) mInflate.findViewById(R.id.banner);
         //Banner样式
         mBanner.setBannerStyle(3);
         //图片加载器
         mBanner.setImageLoader(new GlideImageLoader());
         //banner动画
         mBanner.setBannerAnimation(Transformer.DepthPage);
         // Banner是否开启自动轮播
         mBanner.isAutoPlay(true);
         //自动轮播时间间隔
         mBanner.setDelayTime(3000);
    }

    protected void initData() {

    }

    /**
     * Requests the banner and one page of 20 items; mPageNo is not reset here, so a new fragment
     * asks for page 1.
     */
    protected void loadData() {
        mPullToRefresh = true;
        mPresenter.getNewsBanner("1","laws",mPullToRefresh);
        mPresenter.getNewslist("1",null,"laws"
                ,"topState DESC,dt DESC",mPageNo+"","20",mPullToRefresh);
    }

    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 with mPullToRefresh true makes returnListDate clear mDatas instead of
                // appending and then call initPaginate, which does nothing once mPaginate exists.
                mPageNo = 1;
                mPullToRefresh = true;
                mPresenter.getNewsBanner("1","laws",mPullToRefresh);
                mPresenter.getNewslist("1",null,"laws"
                        ,"topState DESC,dt DESC",mPageNo+"","20",mPullToRefresh);
            }
        });
    }

    @Override
    public void showLoading() {
        // Posted to the view's queue rather than set directly, so the spinner state is applied on
        // the UI thread after pending work.
        mSrl.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 开始加载更多
     */
    @Override
    public void startLoadMore() {
        // isLoading reports this flag, so Paginate does not fire onLoadMore again while a page is
        // in flight.
        isLoadingMore = true;
    }
    /**
     * 完成加载更多
     */
    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }
    /**
     * 有没有下一页了
     *
     * @param isNoLoadMore true没有，false还有
     */
    @Override
    public void setNoLoadMore(boolean isNoLoadMore) {
        //阻断paginate
        if (isNoLoadMore && mPaginate != null) {
            // Only a true value stops paging, and false never turns it back on; before
            // initPaginate has run the call has no effect.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * 设置适配器
     */
    @Override
    public void setAdapter() {
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(getSafeActivity()));
        // The adapter holds mDatas itself, so result handlers change that list in place and notify
        // the wrapper, which keeps positions offset by the header.
        mNewsListAdapter = new NewsListAdapter(UiUtils.getContext(),R.layout.item_trade_news,mDatas);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mNewsListAdapter);
        mHeaderAndFooterWrapper.addHeaderView(mInflate);
        mRv.setAdapter(mHeaderAndFooterWrapper);
    }

    /**
     * Refilled on each banner result, with each image path paired to the title at the same index.
     */
    List<String> mImgPaths = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    @Override
    public void returnBannerDate(final List<BannerEntity.Data> data) {
        mImgPaths.clear();
        mTitles.clear();
        for (int i = 0; i < data.size(); i++) {
            // A base URL B and imgPath p.jpg give B/hny/p.jpg.
            mImgPaths.add(SpUtils.get().getBaseUrl()+"/hny/" + data.get(i).imgPath);
            mTitles.add(data.get(i).title);
        }
        mBanner.setImages(mImgPaths);
        mBanner.setBannerTitles(mTitles);
        mBanner.start();
        // The listener captures data, so a click at a position opens WebViewActivity with
        // NEWS_PREVIEW followed by that item's id.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(UiUtils.getContext(), WebViewActivity.class);
                intent.putExtra("URL", Api.NEWS_PREVIEW+data.get(position).id);
                intent.putExtra("title","资讯详情");
                UiUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void returnListDate(List<NewInfoEntity> data) {
        // Example: after a refresh mPageNo is 1 and the list is replaced; a load-more result for
        // page 2 takes the else branch, raising mPageNo to 2 before appending.
        if (mPullToRefresh){
            mDatas.clear();
        } else {
            mPageNo++;
        }
        mDatas.addAll(data);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // Only a result that leaves the page at 1 reaches here, and initPaginate builds the pager
        // once.
        if (mPageNo == 1){
            initPaginate();
        }
    }
    /**
     * 添加上拉加载更多
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page advances only when it arrives, and mPullToRefresh false makes the
                    // result append.
                    mPullToRefresh = false;
                    mPresenter.getNewslist("1",null,"laws"
                            ,"topState DESC,dt DESC",(mPageNo + 1)+"","20",mPullToRefresh);
                }

                @Override
                public boolean isLoading() {
                    //是否正在加载
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so paging is switched on or off only through
                    // setHasMoreDataToLoad.
                    return false;
                }
            };
            // Threshold 0 triggers onLoadMore only when the last row is reached, and the pager is
            // built with loading disabled.
            mPaginate = Paginate.with(mRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


}

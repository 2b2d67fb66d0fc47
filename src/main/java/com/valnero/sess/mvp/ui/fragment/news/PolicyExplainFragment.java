/*
 * Shows an auto-playing image banner above a paged news list for the "read" category, loading its
 * first page from loadData instead of initData. The presenter callbacks returnBannerDate and
 * returnListDate fill the banner and the shared list, with mPullToRefresh deciding whether a
 * result replaces or extends the list and mPageNo counting pages. Scroll paging through Paginate
 * is built once after the first page arrives. isLoadingMore, set by startLoadMore and endLoadMore,
 * keeps page requests from overlapping.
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
import com.valnero.sess.di.component.DaggerPolicyExplainComponent;
import com.valnero.sess.di.module.news.PolicyExplainModule;
import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.valnero.sess.mvp.model.api.Api;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.valnero.sess.mvp.presenter.news.PolicyExplainPresenter;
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

public class PolicyExplainFragment extends WEFragment<PolicyExplainPresenter> implements PolicyExplainContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Last page shown: reset to 1 on refresh and increased only when an appended page arrives.
     */
    private int mPageNo =1;
    private NewsListAdapter mNewsListAdapter;
    private List<NewInfoEntity> mDatas = new ArrayList<>();

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    public static PolicyExplainFragment newInstance(){
        PolicyExplainFragment fragment = new PolicyExplainFragment();
        return fragment;
    }
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPolicyExplainComponent
                .builder()
                .appComponent(appComponent)
                .policyExplainModule(new PolicyExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must provide the rv and srl ids bound above.
        return R.layout.fragment_news_electic;
    }
    private View mInflate;
    private Banner mBanner;
    List<String> mImgPaths = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    @Override
    protected void initView(ViewGroup viewGroup) {
        mInflate = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_banner, viewGroup, false);
        mBanner = (Banner)mInflate.findViewById(R.id.banner);
        //设置样式
        mBanner.setBannerStyle(3);
        //设置图片加载器
        mBanner
                .setImageLoader(new GlideImageLoader());
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
    }

    /**
     * The first request is issued from loadData, not here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNo =1;
                mPullToRefresh = true;
                mPresenter.getNewsBanner("1","read", mPullToRefresh);
                mPresenter.getNewslist("1",null,"read","topState DESC,dt DESC",""+ mPageNo,"20",mPullToRefresh);
            }
        });
    }

    @Override
    protected void loadData() {
        // loadData does not reset mPageNo, so it asks for the current page, which is 1 unless
        // pages were appended before.
        mPullToRefresh = true;
        mPresenter.getNewsBanner("1","read", mPullToRefresh);
        mPresenter.getNewslist("1",null,"read","topState DESC,dt DESC",""+ mPageNo,"20",mPullToRefresh);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Posting to the refresh layout runs the change on the UI thread for callers on other
        // threads; hideLoading below runs at once and must be called on the UI thread.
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
    public void killMyself() {

    }

    @Override
    public void startLoadMore() {
        isLoadingMore =true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore =false;
    }

    @Override
    public void setNoLoadMore(boolean end) {
        // Only true stops further paging, and only when the paginator already exists.
        if(end){
            if(mPaginate!=null){
                mPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void setAdapter() {
        // Needs mInflate from initView, since the banner becomes the list header, and must run
        // before any list result, which notifies the wrapper created here.
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(getSafeActivity()));
        mNewsListAdapter = new NewsListAdapter(UiUtils.getContext(), R.layout.item_trade_news, mDatas);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mNewsListAdapter);
        mHeaderAndFooterWrapper.addHeaderView(mInflate);
        mRv.setAdapter(mHeaderAndFooterWrapper);
    }

    @Override
    public void returnBannerDate(List<BannerEntity.Data> data) {
        // Each image URL joins the stored base URL, "/hny/" and imgPath, so "b.jpg" gives base +
        // "/hny/b.jpg"; titles are added in the same order so slide i shows title i.
        mImgPaths.clear();
        mTitles.clear();
        for(int i=0;i<data.size();i++){
            mImgPaths.add(SpUtils.get().getBaseUrl()+"/hny/"+data.get(i).imgPath);
            mTitles.add(data.get(i).title);
        }
        mBanner.setImages(mImgPaths);
        mBanner.setBannerTitles(mTitles);
        mBanner.start();
        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(UiUtils.getContext(), WebViewActivity.class);
                intent.putExtra("URL", Api.NEWS_PREVIEW+data.get(position).id);
                intent.putExtra("title", "资讯详情");
                UiUtils.startActivity(intent);
            }
        });
    }
    private boolean mPullToRefresh;
    @Override
    public void returnListDate(List<NewInfoEntity> list) {
        // Refresh results clear the list first; appended results advance mPageNo, for example from
        // 1 to 2 for the second page.
        if(mPullToRefresh) {
            mDatas.clear();
        } else {
            mPageNo++;
        }
        mDatas.addAll(list);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // Later first pages find the paginator already built and reuse it.
        if(mPageNo==1){//首页数据返回后初始化分页
            initPaginate();
        }
    }
    private Paginate mPaginate;
    private boolean isLoadingMore;
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page is advanced only when it arrives, so the first load-more after
                    // page 1 asks for "2", and a failed one asks for the same page again.
                    mPullToRefresh = false;
                    mPresenter.getNewslist("1",null,"read","topState DESC,dt DESC",""+ (mPageNo + 1),"20",mPullToRefresh);
                }
                @Override
                public boolean isLoading() {
                    return isLoadingMore; // 指示是否已经在加载
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A trigger threshold of 0 calls onLoadMore only when the last row shows, and
            // isLoading holds off a new call while isLoadingMore is true.
            mPaginate =
                    Paginate.with(mRv, callbacks)
                            .setLoadingTriggerThreshold(0)
                            .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
}

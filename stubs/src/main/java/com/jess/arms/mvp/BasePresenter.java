// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.mvp;

/** Holds the model and the view; onDestroy releases the model and drops both. */
public class BasePresenter<M extends IModel, V extends BaseView> implements Presenter {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestory();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}

// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.utils;

import com.jess.arms.mvp.BaseView;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;

/** Ties a stream to the life of the view (an RxLifecycle activity or fragment). */
public final class RxUtils {
    private RxUtils() {
    }

    /** Ends the stream at the lifecycle event that matches the one it was subscribed in. */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(BaseView view) {
        return provider(view).<T>bindToLifecycle();
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> bindUntilEvent(BaseView view, ActivityEvent event) {
        return ((LifecycleProvider<ActivityEvent>) provider(view)).<T>bindUntilEvent(event);
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> bindFragmentEvent(BaseView view, FragmentEvent event) {
        return ((LifecycleProvider<FragmentEvent>) provider(view)).<T>bindUntilEvent(event);
    }

    private static LifecycleProvider<?> provider(BaseView view) {
        if (view instanceof LifecycleProvider) {
            return (LifecycleProvider<?>) view;
        }
        throw new IllegalArgumentException("view is not a lifecycle-aware activity or fragment: " + view);
    }
}

// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseApplication;

/** App-wide UI helpers: resources, toasts and snackbars, starting and closing activities. */
public final class UiUtils {
    private UiUtils() {
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawablebyResource(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Runs the task on the main thread (posted to the main looper). */
    public static void postTaskSafely(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** A short toast, shown on the main thread whatever thread calls. */
    public static void makeText(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A short snackbar on the current activity; a toast when no activity is shown. */
    public static void SnackbarText(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = appManager().getCurrentActivity();
                View content = activity == null ? null : activity.findViewById(android.R.id.content);
                if (content == null) {
                    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void startActivity(Intent intent) {
        appManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        appManager().startActivity(activityClass);
    }

    /** Finishes every activity of the app. */
    public static void killAll() {
        appManager().killAll();
    }

    /** Leaves the app by finishing every activity. */
    public static void exitApp() {
        appManager().killAll();
    }

    /** Measures the view unconstrained, so getMeasuredWidth/Height are known before layout. */
    public static void measureWidthAndHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * While the soft keyboard covers part of the window, scrolls main up so that the bottom of
     * scroll stays visible; scrolls back when the keyboard goes.
     */
    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                main.getWindowVisibleDisplayFrame(visible);
                int hidden = main.getRootView().getHeight() - visible.bottom;
                if (hidden > main.getRootView().getHeight() / 4) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    int scrollBy = location[1] + scroll.getHeight() - visible.bottom;
                    if (scrollBy > 0) {
                        main.scrollTo(0, main.getScrollY() + scrollBy);
                    }
                } else {
                    main.scrollTo(0, 0);
                }
            }
        });
    }

    private static AppManager appManager() {
        return ((BaseApplication) getContext()).getAppManager();
    }
}

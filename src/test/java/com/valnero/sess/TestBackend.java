package com.valnero.sess;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.BimpListUtil;
import com.valnero.sess.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.simple.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import rx.schedulers.Schedulers;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The runs' network part: starts the back-end stand-in on a free port and routes every host the
 * app names to it, as the JVM's HTTP proxy trusted through the stand-in's certificate. The app's
 * code is not changed for it. Also drives the app's own login for the jobs that need one.
 */
public final class TestBackend {
    public static final String USER = "zhangsan";
    public static final String PASSWORD = "Zs@123456";

    private TestBackend() {
    }

    /** A fresh server with the seed state; the app's requests go to it from now on. */
    public static StubServer start() {
        // an earlier test's delayed work (a retry after its server stopped) must not reach this
        // test's server: restart the JVM-wide RxJava schedulers
        Schedulers.shutdown();
        Schedulers.start();
        // the JVM keeps the event bus of earlier tests, whose screens (never destroyed, their
        // application gone) would still take this test's events
        List<Object> earlier = ReflectionHelpers.getField(EventBus.getDefault(), "mOrder");
        for (Object screen : new ArrayList<>(earlier)) {
            EventBus.getDefault().unregister(screen);
        }
        // a click's debounce is a JVM-wide flag that the next frame clears: an earlier test may
        // have ended before that frame
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // SpUtils keeps the first application's preferences in a static field: each test starts
        // from its own (empty) settings
        ReflectionHelpers.setStaticField(SpUtils.class, "mSpUtils", null);
        // the bill photos an earlier test's screen listed would show before this test's answer
        BimpListUtil.initBitmapCache();
        StubServer server = StubServer.start(0);
        String port = String.valueOf(server.port());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("javax.net.ssl.trustStore", StubServer.trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // the device's networks carry their type names, as a device's do
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        return server;
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, until the condition holds
     * (results arrive through observeOn(main); animations and delayed posts run as time passes).
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the TextView with the id below the view, or null while there is none. */
    public static String text(View root, int id) {
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in through LoginActivity as the seed user and returns the intent it started. */
    public static Intent login(String user, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        type(activity, R.id.et_id, user);
        type(activity, R.id.et_pwd, password);
        click(activity, R.id.bt_login);
        return nextStarted(activity);
    }

    /** The first TextView below the view that shows the text, or null. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every TextView below the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}

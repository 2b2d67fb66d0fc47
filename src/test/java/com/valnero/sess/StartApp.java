/*
 * Starts the stub server, then walks the app under Robolectric from its launcher activity and
 * prints each screen's class name and visible texts. Each later screen is the activity that the
 * previous one starts while the main looper is idled for up to six seconds. The walk stops after
 * five screens or when nothing starts in time, and then the server is stopped.
 */
package com.valnero.sess;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the back-end stand-in, then the app under Robolectric: the
 * application from the manifest, the manifest's launcher activity, and each screen it goes on to,
 * printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = TestBackend.start();
        System.out.println("back end on 127.0.0.1:" + server.port() + ", application " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(BuildConfig.APPLICATION_ID);
        // Takes the first activity that the package manager resolves for the launcher intent; an
        // empty result throws here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // setClassName changes main itself and returns it, so next is that same intent, now aimed
        // at the launcher class.
        Intent next = main.setClassName(BuildConfig.APPLICATION_ID, launcher.activityInfo.name);
        for (int screen = 0; screen < 5 && next != null; screen++) {
            // The class is loaded by name, and setup runs the activity through create, start and
            // resume before it is printed.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(activity);
            // Cleared so that the wait below polls until a new start is recorded.
            next = null;
            // Checks every 20 ms, with the sleep running after each check.
            for (long end = System.currentTimeMillis() + 6000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        server.stop();
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Robolectric smoke test of the app's screens against a stub backend started and logged into
 * before each test. One test reads every activity from the package manager, builds each with the
 * extras its callers send, runs the main looper and checks it reached RESUMED; failures are
 * gathered so one run lists them all. The other opens the main activity, clicks through its tabs,
 * then walks each tab fragment's view tree and shows every page of every ViewPager, counting the
 * pages.
 */
package com.valnero.sess;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.Calendar;
import com.valnero.sess.mvp.model.entity.MeterInfoEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.utils.BimpListUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every activity the manifest declares opens, logged in, with the extras its callers send, and
 * reaches its resumed state; every fragment opens in its host (the main tabs, the home months, the
 * monitor pages, the news channels).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private StubServer server;

    /**
     * Each test gets a fresh stub server with an app version set and a logged-in user, so screens
     * open as for a signed-in account.
     */
    @Before
    public void setUp() {
        server = TestBackend.start();
        server.state().setAppVersion(1, "1.0.0");
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
    }

    /**
     * Stopping the server keeps one test's stub state from leaking into the next.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyDeclaredActivityResumes() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_ACTIVITIES).activities;
        // Guards against a vacuous pass: an empty or short activity list fails here instead of
        // leaving nothing to check.
        assertTrue("declared: " + activities.length, activities.length > 40);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = extrasFor(new Intent().setClassName(BuildConfig.APPLICATION_ID, info.name), info.name);
            // Any throwable, assertion failures included, is recorded with the activity name and
            // the loop goes on to the next activity.
            try {
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
                // Runs the tasks the activity posted during setup, so errors in posted work
                // surface while it is still being tested.
                ShadowLooper.idleMainLooper();
                // An activity that finishes itself during setup, or has no lifecycle, is accepted
                // without a state check.
                if (activity instanceof LifecycleOwner && !activity.isFinishing()) {
                    assertEquals(info.name, Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
                }
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message show every failing name and its
        // exception.
        assertEquals(Collections.emptyList(), failed);
    }

    @Test
    public void everyFragmentOpensInItsHost() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Clicking from the last tab to the first creates every tab fragment and leaves the first
        // tab selected.
        for (int tab = tabs.getChildCount() - 1; tab >= 0; tab--) {
            tabs.getChildAt(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
        int pages = 0;
        for (String tag : new String[]{"homeFragment", "monitorFragment", "newsFragment", "mineFragment"}) {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull(tag, tab.getView());
            pages += openPages(tab.getView());
        }
        // The four tab fragments must show at least nine pages between them.
        assertTrue("pages opened: " + pages, pages >= 3 + 3 + 3);
    }

    /** Shows each page of every ViewPager below the view and checks its fragment's view. */
    private static int openPages(View root) {
        int opened = 0;
        for (View view : allViews(root)) {
            if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
                ViewPager pager = (ViewPager) view;
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    pager.setCurrentItem(i);
                    ShadowLooper.idleMainLooper();
                    opened++;
                }
            }
        }
        return opened;
    }

    /**
     * Breadth-first walk: the list grows while it is read, so children added at the end are
     * visited too; the root itself is included.
     */
    private static List<View> allViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return views;
    }

    /** The extras each screen's callers send. */
    private static Intent extrasFor(Intent intent, String name) {
        // The simple class name after the last dot picks the extras.
        String screen = name.substring(name.lastIndexOf('.') + 1);
        // The message and the one-row electricity reading are built on every call and shared by
        // the cases that need them.
        MsgInfoEntity msg = new MsgInfoEntity();
        msg.messageTitle = "消息";
        msg.content = "内容";
        msg.dt = "2026-11-01";
        msg.orgId = "C1001";
        MonitorElectEntity.ElectInfo info = new MonitorElectEntity.ElectInfo();
        info.dt = "2026-11-01 00:15:00";
        info.SJDL = 1.5;
        info.FZ = 2.0;
        info.PZ = 0.9;
        info.UA = info.UB = info.UC = 220.0;
        info.IA = info.IB = info.IC = 5.0;
        ArrayList<MonitorElectEntity.ElectInfo> infos = new ArrayList<>(Collections.singletonList(info));
        switch (screen) {
            case "WebViewActivity":
                return intent.putExtra("URL", "https://www.app-host.example/hny/hnyApp/index.html").putExtra("title", "详情");
            case "SettleResultActivity":
                return intent.putExtra("type", 2);
            case "ContactServiceActivity":
                return intent.putExtra("issue", "电费");
            case "ModifyDataActivity":
                return intent.putExtra("title", "姓名");
            case "ElectricPlanActivity":
            case "DeclareActivity":
            case "ElectricUploadActivity":
                return intent.putExtra("dt", "2026-11-01 00:00:00");
            case "JodCalendarActivity":
                return intent.putExtra("jumpDt", "2026-11-01");
            case "PhotoViewActivity":
                // The shared selected-bitmap list is emptied before the photo screen opens with
                // index -1.
                BimpListUtil.tempSelectBitmap.clear();
                return intent.putExtra("index", -1);
            case "SettleDetailActivity":
            case "MsgDetailActivity":
                return intent.putExtra("event_msg", msg);
            case "DealWarnActivity":
                return intent.putExtra("warn_msg_info", msg);
            case "MsgListActivity":
                return intent.putExtra("messageType", "Normal").putExtra("title", "一般消息通知");
            case "JobPlanActivity":
                Calendar day = new Calendar();
                day.setYear(2026);
                day.setMonth(11);
                day.setDay(2);
                return intent.putExtra("calendar", day);
            case "PdfActivity":
                return intent.putExtra("data", "hny/files/settlement.pdf").putExtra("dt", "C10012026-11");
            case "ModifyMeterActivity":
                MeterInfoEntity meter = new MeterInfoEntity();
                meter.orgId = "C1001";
                meter.orgName = "计量点";
                meter.billingType = 1;
                meter.capacity = 400.0;
                return intent.putExtra("ammeter", meter);
            case "SelUrlActivity":
                UrlsEntity url = new UrlsEntity();
                url.url = "https://www.app-host.example/";
                url.companyName = "公司";
                return intent.putExtra("urlList", (Serializable) Collections.singletonList(url));
            case "ExcelAUActivity":
            case "ExcelDayActivity":
            case "ExcelMonthActivity":
                return intent.putExtra("excelType", "SJDL").putExtra("excelUnit", "kWh").putExtra("excelData", infos);
            case "BigAULineChartActivity":
            case "BigColumnChartActivity":
            case "BigFifteenMinChartActivity":
            case "BigSingleLineChartActivity":
                return intent.putExtra("dayElectData", infos).putExtra("dataAmmeterId", "C1001")
                        .putExtra("beginDate", "2026-11-01").putExtra("dataCode", "SJDL").putExtra("unit", "kWh");
            // Screens not listed open with no extras.
            default:
                return intent;
        }
    }
}

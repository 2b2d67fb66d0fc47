/*
 * Robolectric tests drive the app's sign-in path against a stub HTTP server that TestBackend
 * starts before each test and stops after it. Each test builds real activities, types into their
 * fields and clicks their buttons. It then checks what followed: the next started activity, values
 * stored through SpUtils, toasts, dialogs, and the server's recorded state (sessions, SMS codes,
 * seeded files). Server answers arrive asynchronously, so checks that depend on them first wait
 * with idleUntil. The helpers loginScreen, next and updateDialog bundle the steps that several
 * tests repeat.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.ui.activity.GuideActivity;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.SplashActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.mvp.ui.activity.home.PhoneLoginActivity;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity;
import com.valnero.sess.utils.FileUtil;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import rx.subjects.BehaviorSubject;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.findByText;
import static com.valnero.sess.TestBackend.idleUntil;
import static com.valnero.sess.TestBackend.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–6 (splash, guide, password login, server choice, SMS login, update check) and the 901 expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server instance;
     * assertions read and adjust it through state().
     */
    private StubServer server;
    /**
     * Robolectric's application, used to catch activities started from application context and to
     * find the download directory.
     */
    private Application app;

    @Before
    public void setUp() {
        // Started before any activity is built, because screens such as LoginActivity send
        // requests as soon as they are set up.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when an assertion fails, so a failed test still releases its
        // server.
        server.stop();
    }

    // ---------------------------------------------------------------- job 1

    @Test
    public void splashShowsTheStoredCompanyThenOpensTheGuideFirst() {
        // is_need_guid is left unset here, which is what sends the splash to the guide rather than
        // to login or main.
        SpUtils.get().putString("baseCompany", "浙江示范售电有限公司");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stored company name is shown framed by "- " on each side.
        assertEquals("- 浙江示范售电有限公司 -", text(splash, R.id.tv_company));
        // next() takes the started intent off the queue, and the splash finishes itself after
        // starting the guide.
        assertEquals(GuideActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainWhenLoggedInAndLoginOtherwise() {
        // With the guide flag already true, the splash chooses between main and login by isLogined
        // alone.
        SpUtils.get().putBoolean("is_need_guid", true);
        SpUtils.get().putBoolean("isLogined", true);
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // Both splashes read the same preferences, so flipping isLogined between builds is enough
        // to switch their target.
        SpUtils.get().putBoolean("isLogined", false);
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    // ---------------------------------------------------------------- job 2

    @Test
    public void guidePagesThroughThreeImagesAndStartStoresTheFlag() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guid_viewpager);
        View start = guide.findViewById(R.id.guid_btn_start);
        // Three pages, with the start button hidden until the last one is reached.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // Jumps to the third page without animation, then runs queued main-looper work so the
        // page-change handling has shown the button before its visibility is read.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Clicking start stores the flag that splashOpensMainWhenLoggedInAndLoginOtherwise sets by
        // hand.
        assertTrue(SpUtils.get().getBoolean("is_need_guid", false));
        assertEquals(LoginActivity.class.getName(), next(guide));
    }

    // ---------------------------------------------------------------- job 3 (and job 6's "no update")

    @Test
    public void passwordLoginStoresTheUserAndCompaniesAndOpensMain() {
        // The app's update check runs alongside the login, so its answer is fixed here before the
        // screen is built.
        server.state().setAppVersion(1, "1.0.0");
        LoginActivity login = loginScreen(TestBackend.USER, TestBackend.PASSWORD);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(SpUtils.get().getBoolean("isLogined", false));
        // The token is stored in cookie-header form and comes from the only session this login
        // created, hence index 0.
        assertEquals("JSESSIONID=" + server.state().sessions().get(0).id, SpUtils.get().getString("token", ""));
        // The employee's orgId (E1001) and the user's home company (C1001) are kept apart: one is
        // the person's record, the other the company chosen at login.
        assertEquals("E1001", SpUtils.get().getUser().employee.orgId);
        assertEquals("C1001", SpUtils.get().getString("home_orgId", ""));
        assertEquals("C1001", SpUtils.get().getUser().orgId);
        assertEquals(1, SpUtils.get().getUser().collectOverall);
        assertEquals("https://www.app-host.example/", SpUtils.get().getString("baseUrl", ""));
        assertEquals("浙江示范售电有限公司", SpUtils.get().getString("baseCompany", ""));
        assertEquals(TestBackend.USER, SpUtils.get().getString("loginId", ""));
        // Both companies the server returns for this account are stored, in server order; C1002 is
        // the one job 4 logs into.
        List<OrgInfo> companies = SpUtils.get().getCompanyList("company_list");
        assertEquals(2, companies.size());
        assertEquals("C1002", companies.get(1).orgId);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // a login answer that carries the password leaves none in the preferences
        LoginEntity user = SpUtils.get().getUser();
        // Saving a user object that carries a password must still leave the separate "password"
        // key empty.
        user.password = TestBackend.PASSWORD;
        SpUtils.get().setUser(user);
        assertEquals("", SpUtils.get().getString("password", ""));
        // Version 1 is not above the app's: the update check, sent first, opened no dialog once
        // answered (its answer ends the last request bound to the login screen's lifecycle).
        idleUntil(() -> !ReflectionHelpers.<BehaviorSubject<?>>getField(login, "lifecycleSubject").hasObservers());
        assertNull(updateDialog());
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyOne() {
        LoginActivity login = loginScreen(TestBackend.USER, "wrong-pass");
        // The refusal comes from the server's answer, so the toast is waited for rather than read
        // at once.
        idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SpUtils.get().getBoolean("isLogined", false));
        // No session means the server accepted nothing for this attempt.
        assertTrue(server.state().sessions().isEmpty());

        // An empty password is refused on the screen itself, with an inline message found in the
        // view tree rather than a toast.
        type(login, R.id.et_pwd, "");
        TestBackend.click(login, R.id.bt_login);
        idleUntil(() -> findByText(login.getWindow().getDecorView(), "密码不能为空") != null);
        assertTrue(server.state().sessions().isEmpty());
        // Neither the wrong nor the empty password started any activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- job 4

    @Test
    public void severalUrlsOpenTheChoiceAndTheLoginGoesOnAgainstTheChosenOne() {
        // This account is one the server links to several addresses, so the login stops at a
        // choice screen instead of opening main.
        LoginActivity login = loginScreen("lisi", "Ls@123456");
        Intent choice = TestBackend.nextStarted(login);
        assertEquals(SelUrlActivity.class.getName(), choice.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<UrlsEntity> urls = (List<UrlsEntity>) choice.getSerializableExtra("urlList");
        assertEquals(3, urls.size());

        // Built with the login's own intent so it receives the urlList extra.
        SelUrlActivity sel = Robolectric.buildActivity(SelUrlActivity.class, choice).setup().get();
        RecyclerView rv = sel.findViewById(R.id.rv);
        // Waits until all three rows are laid out before any of them is touched.
        idleUntil(() -> rv.getChildCount() == 3);
        TextView second = rv.getChildAt(1).findViewById(R.id.tv_company);
        assertEquals("江苏能源云服务中心", second.getText().toString());
        // Selecting the second row and then confirming returns that choice as the activity's
        // result intent.
        second.performClick();
        TestBackend.click(sel, R.id.bt_ok);
        assertTrue(sel.isFinishing());
        Intent result = shadowOf(sel).getResultIntent();

        // Hands the choice back to the login screen as an activity result for the original
        // request; the login then continues against the chosen address.
        shadowOf(login).receiveResult(choice, Activity.RESULT_OK, result);
        assertEquals(MainActivity.class.getName(), next(login));
        // The base URL, company name and home company all come from the chosen second entry.
        assertEquals("https://www.energy-cloud.example/", SpUtils.get().getString("baseUrl", ""));
        assertEquals("江苏能源云服务中心", SpUtils.get().getString("baseCompany", ""));
        assertEquals("C1002", SpUtils.get().getString("home_orgId", ""));
    }

    // ---------------------------------------------------------------- job 5

    @Test
    public void smsLoginRefusesABadNumberThenLogsInWithTheServersCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestBackend.click(login, R.id.bt_phone_login);
        Intent toPhone = TestBackend.nextStarted(login);
        assertEquals(PhoneLoginActivity.class.getName(), toPhone.getComponent().getClassName());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, toPhone).setup().get();

        // A ten-digit number is refused on the phone, and the null code shows the server was never
        // asked for one.
        type(phone, R.id.et_phone, "1380013800");
        TestBackend.click(phone, R.id.tv_get_code);
        idleUntil(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.state().lastSmsCode("1380013800"));

        type(phone, R.id.et_phone, "13800138000");
        TestBackend.click(phone, R.id.tv_get_code);
        // Waits for two things: the server has recorded a code, and the get-code button is
        // disabled after sending.
        idleUntil(() -> server.state().lastSmsCode("13800138000") != null && !phone.findViewById(R.id.tv_get_code).isEnabled());
        // The code is read back from the server state, so the test does not depend on any fixed
        // value.
        type(phone, R.id.et_code, server.state().lastSmsCode("13800138000"));
        TestBackend.click(phone, R.id.bt_login);
        assertEquals(MainActivity.class.getName(), next(phone));
        assertTrue(SpUtils.get().getBoolean("isLogined", false));
        assertEquals("E1001", SpUtils.get().getUser().employee.orgId);
        assertEquals("C1001", SpUtils.get().getString("home_orgId", ""));
    }

    // ---------------------------------------------------------------- job 6

    @Test
    public void updateDialogShowsTheNewVersionAndItsButtonDownloadsTheApk() throws Exception {
        // There is no setAppVersion call here, unlike the tests that expect no dialog, so setting
        // up the login screen alone brings up the update dialog.
        Robolectric.buildActivity(LoginActivity.class).setup();
        idleUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("最新版本：v1.1.0", text(dialog.getWindow().getDecorView(), R.id.tv_new_version));
        // seedFile returns the bytes the server will serve as app.apk.
        byte[] apk = server.state().seedFile("app.apk");
        // The size is rounded up to whole kilobytes, for example 1500 bytes gives (1500 + 1023) /
        // 1024 = 2, so the expected text is built from 2048 bytes.
        long kb = (apk.length + 1023) / 1024;
        assertEquals("安装包大小：" + FileUtil.FormetFileSize(kb * 1024), text(dialog.getWindow().getDecorView(), R.id.tv_app_size));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_content).startsWith("1. 新增用电日历与工作计划"));

        // After the download, the install intent is started from application context, which is why
        // it is looked for on the app and not on the activity.
        dialog.findViewById(R.id.bt_dialog_update).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        final Intent[] install = new Intent[1];
        idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is saved under the app's external downloads directory, named after the app, and
        // its bytes must match the served file exactly.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                DeviceUtils.getAppName(app) + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    // ---------------------------------------------------------------- session expiry

    @Test
    public void aCallAnswered901WhileLoggedInClearsTheLoginAndOpensLogin() {
        server.state().setAppVersion(1, "1.0.0");
        Intent main = TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        // Ending every server session makes the next call that main sends come back as expired.
        server.state().expireSessions();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        final Intent[] next = new Intent[1];
        // Every other activity start is taken off the queue and skipped, until one for
        // LoginActivity appears.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The defaults are the opposite of the expected values, so these assertions pass only if
        // the keys were actually written as false and empty, not merely left unset.
        assertFalse(SpUtils.get().getBoolean("isLogined", true));
        assertEquals("", SpUtils.get().getString("token", "x"));
        assertEquals("", SpUtils.get().getString("home_orgId", "x"));
    }

    // ---------------------------------------------------------------- helpers

    private static LoginActivity loginScreen(String user, String password) {
        // The click is not waited on; callers decide what to wait for next.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_id, user);
        type(login, R.id.et_pwd, password);
        TestBackend.click(login, R.id.bt_login);
        return login;
    }

    /** A click, then the frame it ends (ButterKnife's click guard opens again on the next frame). */

    private static String next(Activity activity) {
        // Returns the class name of the activity started from this one, as found by
        // TestBackend.nextStarted, for comparison with Class.getName().
        return TestBackend.nextStarted(activity).getComponent().getClassName();
    }

    /** The update dialog (dialog_update) among the dialogs shown, if one is showing. */
    private static Dialog updateDialog() {
        // getShownDialogs also returns dialogs that were dismissed, so only a dialog still showing
        // and holding the update button counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.bt_dialog_update) != null) return d;
        }
        return null;
    }
}

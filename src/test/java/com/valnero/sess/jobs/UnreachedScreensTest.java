/*
 * Robolectric tests build the screens that no in-app navigation starts, passing each one the
 * extras it reads, against a fresh stub server and a logged-in user. Each test checks what the
 * screen loads from the server or stored preferences and what it hands back. What it hands back
 * may be server state, a result intent or EventBus posts, and the test also checks the next screen
 * it starts. Recorder collects the org ids posted under three EventBus tags, and find searches a
 * view tree depth-first for the first view of a type, for dialogs and views reached without ids.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.ui.activity.ChangeCompanyActivity;
import com.valnero.sess.mvp.ui.activity.home.CompanyInfoActivity;
import com.valnero.sess.mvp.ui.activity.home.ElectricPlanActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.mvp.ui.activity.home.MineActivity;
import com.valnero.sess.mvp.ui.activity.mine.ContactServiceActivity;
import com.valnero.sess.mvp.ui.activity.mine.IssueActivity;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity;
import com.valnero.sess.mvp.ui.activity.mine.WeChatCodeActivity;
import com.valnero.sess.utils.SpUtils;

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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.findByText;
import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.click;
import static com.valnero.sess.TestBackend.idleUntil;
import static com.valnero.sess.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 46, 48–52: the screens nothing in the app starts, started as the system would. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    /**
     * A new server per test, stopped in tearDown, so saved declarations and company switches do
     * not carry over.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.state().setAppVersion(1, "1.0.0");
        // Login stores the user, its dt and the company list that the tests read back from
        // SpUtils.
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 46: the period's plan is shown; a new estimate with its remark is saved and shown again. */
    @Test
    public void electricPlanSavesTheEstimateWithItsRemarkAndShowsItBack() {
        // The first seven characters of the stored dt give the year and month, as "YYYY-MM".
        String dt = SpUtils.get().getUser().dt;
        YearMonth month = YearMonth.parse(dt.substring(0, 7));
        ElectricPlanActivity plan = Robolectric.buildActivity(ElectricPlanActivity.class,
                new Intent().putExtra("dt", dt)).setup().get();
        TextView period = plan.findViewById(R.id.tv_elect_dt);
        // The period is filled in asynchronously, so the test waits until it contains " 至 ".
        idleUntil(() -> period.getText().toString().contains(" 至 "));
        // For a 30-day month the expected text ends in "月30日", since the end day comes from
        // lengthOfMonth.
        assertEquals(String.format("%d年%02d月01日 至 %d年%02d月%d日", month.getYear(), month.getMonthValue(),
                month.getYear(), month.getMonthValue(), month.lengthOfMonth()), period.getText().toString());
        // Before any declaration the power field shows "0.0".
        assertEquals("0.0", text(plan, R.id.et_elect_power));

        // Blank input is refused with a toast, and the server must hold no declaration for the
        // month.
        type(plan, R.id.et_elect_power, "  ");
        click(plan, R.id.iv_commit);
        assertEquals("上报电量不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.state().declaration("C1001", month));

        // The surrounding spaces are expected to be dropped, since the server must store 812.5.
        type(plan, R.id.et_elect_power, " 812.5 ");
        type(plan, R.id.et_elect_remark, "检修停产两天");
        click(plan, R.id.iv_commit);
        idleUntil(() -> "上传预计电量成功".equals(ShadowToast.getTextOfLatestToast()));
        State.Declaration saved = server.state().declaration("C1001", month);
        assertEquals(812.5, saved.sbdl, 0);
        assertEquals("检修停产两天", saved.records.get(0).remark);

        // Built without the "dt" extra, the second screen must still load the saved figure and
        // remark back.
        ElectricPlanActivity again = Robolectric.buildActivity(ElectricPlanActivity.class).setup().get();
        idleUntil(() -> "812.5".equals(text(again, R.id.et_elect_power)));
        assertEquals("检修停产两天", text(again, R.id.et_elect_remark));
    }

    /** Job 48: the picked company is stored, returned and posted; password and logout reach their screens. */
    @Test
    public void mineSwitchesTheCompanyAndReachesPasswordAndLogout() {
        ClientInfoListEntity comps = new ClientInfoListEntity();
        // The company list stored at login is passed as the "clientComp" extra the screen reads.
        comps.data = SpUtils.get().getCompanyList("company_list");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class,
                new Intent().putExtra("clientComp", comps)).setup().get();
        assertEquals(server.state().company("C1001").orgName, text(mine, R.id.tv_company));
        assertEquals("13800138000", text(mine, R.id.tv_mine_phone));

        Recorder recorder = new Recorder();
        // The recorder is registered before the click so it catches the posts, and unregistered in
        // finally so a failure cannot leave it on the shared default bus.
        EventBus.getDefault().register(recorder);
        try {
            click(mine, R.id.ll_company);
            ListView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
            // The current company is checked at position 0, and clicking position 1 switches to
            // C1002.
            assertEquals(0, rows.getCheckedItemPosition());
            rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
            // Idling the main looper lets the switch's posts and view updates run before the
            // checks.
            ShadowLooper.idleMainLooper();
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
        assertEquals(server.state().company("C1002").orgName, text(mine, R.id.tv_company));
        assertEquals("C1002", SpUtils.get().getUser().orgId);
        assertEquals("C1002", SpUtils.get().getString("home_orgId", ""));
        // Switching company resets the stored collectOverall to 0.
        assertEquals(0, SpUtils.get().getUser().collectOverall);
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
        assertEquals("C1002", ((OrgInfo) shadowOf(mine).getResultIntent().getSerializableExtra("company_info")).orgId);
        // Three posts are expected, all carrying C1002, across the Recorder's three tags.
        assertEquals(Arrays.asList("C1002", "C1002", "C1002"), recorder.orgIds);

        Application app = RuntimeEnvironment.getApplication();
        click(mine, R.id.ll_motify_pwd);
        assertEquals(ModifyPwdActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame

        click(mine, R.id.ll_logout);
        // The logout dialog has no id to use, so its 确定 button is found by text.
        findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The defaults are the opposite of the expected values, true and "x", so each assertion
        // shows that logout wrote the value.
        assertFalse(SpUtils.get().getBoolean("isLogined", true));
        assertEquals("", SpUtils.get().getString("token", "x"));
    }

    /** Job 49: the company named by the extra is shown with its registration details. */
    @Test
    public void companyInfoShowsTheRegistrationDetails() {
        CompanyInfoActivity info = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent().putExtra("orgId", "C1002")).setup().get();
        State.Company c = server.state().company("C1002");
        // Details load from the server, so the test waits for the name before checking the other
        // fields.
        idleUntil(() -> c.orgName.equals(text(info, R.id.tv_comp_name)));
        assertEquals(c.orgCode, text(info, R.id.tv_org_code));
        assertEquals(c.industry, text(info, R.id.tv_trade));
        assertEquals(c.area, text(info, R.id.tv_area));
        assertEquals(c.address, text(info, R.id.tv_comp_address));
        assertEquals(c.contact, text(info, R.id.tv_contact));
        assertEquals(c.telephone, text(info, R.id.tv_telephone));
    }

    /** Job 50: the picked phrase comes back as the result; the contact screen opens with it. */
    @Test
    public void issueReturnsThePhraseAndContactServiceOpensWithIt() {
        IssueActivity issue = Robolectric.buildActivity(IssueActivity.class).setup().get();
        ListView list = issue.findViewById(R.id.list_view);
        // Row 3 is the phrase "常用语3", which must come back as the "issue" result.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertTrue(issue.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(issue).getResultCode());
        String phrase = shadowOf(issue).getResultIntent().getStringExtra("issue");
        assertEquals("常用语3", phrase);

        ContactServiceActivity contact = Robolectric.buildActivity(ContactServiceActivity.class,
                new Intent().putExtra("issue", phrase)).setup().get();
        // The contact screen must open with the phrase and show at least one TextView.
        assertFalse(contact.isFinishing());
        assertNotNull(find(contact.getWindow().getDecorView(), TextView.class));
    }

    /** Job 51: the QR image named by the stored orgConfig.wx is fetched from the server into the view. */
    @Test
    public void weChatCodeLoadsTheQrImage() {
        WeChatCodeActivity code = Robolectric.buildActivity(WeChatCodeActivity.class).setup().get();
        ImageView image = code.findViewById(R.id.iv_wx_code);
        // The image arrives asynchronously, so the test waits until the view has a drawable.
        idleUntil(() -> image.getDrawable() != null);
        // a decoded bitmap, fitted to the view (no placeholder is set, so nothing shows before it)
        assertTrue(image.getDrawable() instanceof GlideDrawable);
        assertEquals(image.getWidth(), image.getDrawable().getIntrinsicWidth());
    }

    /** Job 52: the rows are listed, and a swipe to the right closes the screen. */
    @Test
    public void changeCompanyListsRowsAndClosesOnASwipe() {
        ChangeCompanyActivity change = Robolectric.buildActivity(ChangeCompanyActivity.class).setup().get();
        RecyclerView rv = change.findViewById(R.id.rv);
        // Rows are present right after setup, with no wait.
        assertTrue(rv.getChildCount() > 0);
        assertNotNull(rv.getChildAt(0).findViewById(R.id.tv_news_title));

        View layout = change.findViewById(R.id.sildingFinishLayout);
        // The swipe starts at x 10 at mid-height and moves right to 0.7 of the width over 400 ms
        // of event time.
        int w = layout.getWidth(), y = layout.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        float[] xs = {10, 60, w * 0.4f, w * 0.7f};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, xs[3], y, 0));
        // The screen is not finishing right at release; it closes only after one second of looper
        // time.
        assertFalse(change.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(change.isFinishing());
    }

    /**
     * Keeps the orgId of each OrgInfo posted under the three tags, in delivery order.
     */
    public static class Recorder {
        final List<String> orgIds = new ArrayList<>();

        @Subscriber(tag = "org_info")
        void org(OrgInfo o) {
            orgIds.add(o.orgId);
        }

        @Subscriber(tag = "company_info")
        void company(OrgInfo o) {
            orgIds.add(o.orgId);
        }

        @Subscriber(tag = "HOME_COMPANY")
        void home(OrgInfo o) {
            orgIds.add(o.orgId);
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is returned when it matches, before any child.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when no view in the tree is of that type.
        return null;
    }
}

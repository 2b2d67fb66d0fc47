/*
 * Checks the main tabs, company switching, the home dashboard, declaring and the work calendar by
 * driving the app's screens under Robolectric and comparing what they show with the stub server's
 * State. Each test starts a new server in setUp, fixes its clock to the current second, logs in
 * through openMain and stops the server in tearDown. Expected values are computed from the same
 * State the server answers from, so they hold on whatever date the tests run. Replies arrive later
 * on the main looper, so checks wait through idleUntil, settle or frames, and activities the app
 * starts are built by hand from the intents Robolectric records.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarEvent;
import com.haibin.calendarview.CalendarView;
import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity;
import com.valnero.sess.mvp.ui.activity.home.JobPlanActivity;
import com.valnero.sess.mvp.ui.activity.home.JodCalendarActivity;
import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lecho.lib.hellocharts.view.ColumnChartView;
import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.idleUntil;
import static com.valnero.sess.TestBackend.findByText;
import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7–11: main tabs and company drawer, home dashboard, declaring, work calendar, marking days. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Replaced in each setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The server's State: tests set it before the app asks, and read it both for expected values
     * and for what the app saved.
     */
    private State st;

    @Before
    public void setUp() {
        server = TestBackend.start();
        st = server.state();
        st.setAppVersion(1, "1.0.0");
        // Nanoseconds are dropped; every month and day the tests derive comes from st.now(), so
        // expectations and the server share one clock.
        st.setNow(LocalDateTime.now().withNano(0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void job7TabsSwitchAndTheDrawerSwitchesTheCompany() {
        MainActivity main = openMain();
        FragmentManager fm = main.getSupportFragmentManager();
        String[] tags = {"homeFragment", "monitorFragment", "newsFragment", "mineFragment"};
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Tab 0 is tapped last so that the home tab is shown again for the later checks.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(i).performClick();
            settle();
            for (int j = 0; j < tags.length; j++) {
                // Exactly the tapped tab's fragment is shown and the other three are hidden.
                assertEquals(tags[j] + " after tab " + i, i == j, !fm.findFragmentByTag(tags[j]).isHidden());
            }
        }

        // Position 1 is the second of the two companies the seed user sees.
        RecyclerView rv = pickCompany(main, 1);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv.findViewHolderForAdapterPosition(1).itemView).contains(st.company("C1002").orgName));
        // Switching happens later, so the test waits until the app has stored the new orgId before
        // it reads the user.
        idleUntil(() -> "C1002".equals(SpUtils.get().getString("home_orgId", "")));

        assertEquals("C1002", SpUtils.get().getUser().orgId);
        // the stored pOrgType comes back as the user's orgType
        assertEquals(SpUtils.get().getInt("pOrgType", -1), SpUtils.get().getUser().orgType);
        assertEquals(11, SpUtils.get().getUser().orgType);
        State.Company c2 = st.company("C1002");
        assertEquals(c2.orgName, text(main, R.id.home_tv_company));
        HomeItemFragment page = page(main, 1);
        // Built the same way the page formats it: the month's energy in 万kWh through to2Dec, then
        // the unit.
        String expected = BigDecimalUtil.to2Dec(kwh(c2, YearMonth.from(st.now()))) + " 万kW·h";
        idleUntil(() -> expected.equals(text(page.getView(), R.id.tv_real_elect)));
        // For C1002 the day-energy row is hidden, while job 8 finds it visible for C1001.
        assertEquals(View.GONE, page.getView().findViewById(R.id.ll_day_elect).getVisibility());

        // a company's own type comes with it: lisi's C1003 (type 14) gets the monitor's 7 tabs
        MainActivity other = Robolectric.buildActivity(MainActivity.class, TestBackend.login("lisi", "Ls@123456")).setup().get();
        // Lets the second MainActivity run its first frames before its drawer is opened.
        settle();
        RecyclerView companies = pickCompany(other, 1);
        assertTrue(texts(companies.findViewHolderForAdapterPosition(1).itemView).contains(st.company("C1003").orgName));
        // The company type reaches preferences after the switch, so the tab count is checked only
        // once it is there.
        idleUntil(() -> SpUtils.get().getInt("pOrgType", -1) == 14);
        View monitor = other.getSupportFragmentManager().findFragmentByTag("monitorFragment").getView();
        idleUntil(() -> ((TabLayout) monitor.findViewById(R.id.stl)).getTabCount() == 7);
    }

    @Test
    public void job8HomeShowsTheMonthsOfTheCompany() {
        MainActivity main = openMain();
        State.Company c = st.company("C1001");
        YearMonth now = YearMonth.from(st.now());
        // Index 1 is the current month's page; the other tests use 0 as last month and 2 as next
        // month.
        HomeItemFragment cur = page(main, 1);
        View v = cur.getView();
        String collected = BigDecimalUtil.to2Dec(kwh(c, now)) + " 万kW·h";
        idleUntil(() -> collected.equals(text(v, R.id.tv_real_elect)));
        assertEquals(BigDecimalUtil.to2Dec(st.declared("C1001", now)) + " 万kW·h", text(v, R.id.tv_declare_elect));
        assertTrue(text(v, R.id.tvRateOrProgress).endsWith("%"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_day_elect).getVisibility());
        // The highest day so far this month, taken over each day from the 1st to today that has a
        // reading, each rounded to two places; days without one are skipped, and a month with none
        // leaves 0.
        double max = 0;
        for (LocalDate d = now.atDay(1); !d.isAfter(st.now().toLocalDate()); d = d.plusDays(1)) {
            Double e = st.dayEnergy(c.meters(), d);
            if (e != null) max = Math.max(max, State.round(e, 2));
        }
        // Truncated to a whole number, so a highest day of 87.64 is expected as "87".
        String highest = String.valueOf((int) max);
        idleUntil(() -> highest.equals(text(v, R.id.tv_max)));
        // The chart holds one column per month of the year.
        idleUntil(() -> ((ColumnChartView) v.findViewById(R.id.chat_mon)).getColumnChartData().getColumns().size() == 12);
        String unread = String.valueOf(st.unreadCount("C1001"));
        idleUntil(() -> unread.equals(text(main, R.id.tv_msg_point)));

        // the top message strip: closing it marks the message read
        State.Message top = null;
        // The strip shows the first unread message (state 0) of the Normal list, in the server's
        // order.
        for (State.Message m : st.messages("C1001", "Normal")) {
            if (m.state == 0) {
                top = m;
                break;
            }
        }
        // Fails here if the seed has no unread message, rather than on a null below.
        assertNotNull(top);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_trip).getVisibility());
        assertEquals(top.content, text(main, R.id.tv_trip));
        main.findViewById(R.id.iv_close_trip).performClick();
        final String topId = top.id;
        // The close click reaches the server later, so the test waits for State to record the
        // read.
        idleUntil(() -> st.isRead(topId));

        // a notice opens the web page
        ViewGroup marquee = v.findViewById(R.id.marqueeView);
        // The marquee's first child is expected to be notice N03, and the web page's URL must name
        // it.
        marquee.getChildAt(0).performClick();
        // Robolectric records the start instead of running it; getNextStartedActivity hands over
        // the intent and removes it from the queue.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").contains("customerNoticeId=N03"));

        // last month's page: settled
        HomeItemFragment last = showPage(main, 0);
        idleUntil(() -> "已结算".equals(text(last.getView(), R.id.tv_settle_state)));
    }

    @Test
    public void job9DeclaringSavesTheValueAndRefreshesHome() {
        MainActivity main = openMain();
        YearMonth next = YearMonth.from(st.now()).plusMonths(1);
        // Page 2 is next month, which starts with nothing declared.
        HomeItemFragment card = showPage(main, 2);
        assertNull(st.declared("C1001", next));
        idleUntil(() -> card.getView().findViewById(R.id.ll_no_declare).getVisibility() == View.VISIBLE);
        card.getView().findViewById(R.id.bt_declare).performClick();
        // The declare screen is built below from this recorded intent, so it gets whatever extras
        // home put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeclareActivity.class.getName(), intent.getComponent().getClassName());

        DeclareActivity declare = Robolectric.buildActivity(DeclareActivity.class, intent).setup().get();
        // Typing starts only after the submit label and the twelve-column chart are shown.
        idleUntil(() -> "提交申报".equals(text(declare, R.id.bt_declare)));
        idleUntil(() -> ((ColumnChartView) declare.findViewById(R.id.chat_mon)).getColumnChartData().getColumns().size() == 12);
        TestBackend.type(declare, R.id.et_declare_elect, "321.5");
        TestBackend.type(declare, R.id.et_elect_remark, "新产线投产");
        TestBackend.click(declare, R.id.bt_declare);
        // Double.valueOf keeps the comparison on boxed values; State returns null until the
        // declaration is saved, which keeps the wait going.
        idleUntil(() -> Double.valueOf(321.5).equals(st.declared("C1001", next)));
        // The remark lands on the first change record of the month's declaration.
        assertEquals("新产线投产", st.declaration("C1001", next).records.get(0).remark);

        // home reloads its card, the change records pop up, the success dialog leads to the work calendar
        idleUntil(() -> "321.50".equals(text(card.getView(), R.id.tv_elect_count)));
        // The records list is the application's latest popup window; waiting for it first avoids
        // reading a null content view.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View records = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int count = st.declaration("C1001", next).records.size();
        // Its list fills later, so the test waits until it has as many rows as State holds
        // records.
        idleUntil(() -> ((RecyclerView) records.findViewById(R.id.rv_record)).getAdapter().getItemCount() == count);
        Dialog success = ShadowDialog.getLatestDialog();
        // The month number has no padding, so July gives "7月申报电量：321.50 万kW·h".
        assertTrue(texts(success.getWindow().getDecorView()).contains(next.getMonthValue() + "月申报电量：321.50 万kW·h"));
        findByText(success.getWindow().getDecorView(), "完善工作日历").performClick();
        Intent work = shadowOf(declare).getNextStartedActivity();
        assertEquals(JodCalendarActivity.class.getName(), work.getComponent().getClassName());
        // jumpDt is the declared month's first day in ISO form.
        assertEquals(next.atDay(1).toString(), work.getStringExtra("jumpDt"));
    }

    @Test
    public void job9AnEmptyRemarkIsRefused() {
        openMain();
        YearMonth next = YearMonth.from(st.now()).plusMonths(1);
        // The screen is opened straight from an intent whose dt extra is the first day of next
        // month, without going through home.
        Intent intent = new Intent().putExtra("dt", next.atDay(1).toString());
        DeclareActivity declare = Robolectric.buildActivity(DeclareActivity.class, intent).setup().get();
        idleUntil(() -> "提交申报".equals(text(declare, R.id.bt_declare)));
        TestBackend.type(declare, R.id.et_declare_elect, "200");
        // No remark is typed, so the submit must be refused with the remark hint and nothing saved
        // on the server.
        TestBackend.click(declare, R.id.bt_declare);
        settle();
        assertTrue(texts(declare.getWindow().getDecorView()).contains("您可以填写一些备注信息"));
        assertNull(st.declared("C1001", next));
    }

    @Test
    public void job10TheWorkCalendarMarksTheMonthsEvents() {
        MainActivity main = openMain();
        // The work icon on the current month's page opens the calendar at next month.
        page(main, 1).getView().findViewById(R.id.iv_work).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        YearMonth next = YearMonth.from(st.now()).plusMonths(1), now = next.minusMonths(1);
        assertEquals(next.atDay(1).toString(), intent.getStringExtra("jumpDt"));
        JodCalendarActivity cal = Robolectric.buildActivity(JodCalendarActivity.class, intent).setup().get();
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", text(cal, R.id.tv_month_day));
        RecyclerView rv = cal.findViewById(R.id.rv_event);
        // The calendar's marks must equal exactly the days of next month whose work day has codes.
        idleUntil(() -> schemes(cal).equals(eventDays("C1001", next)));
        assertEquals(eventDays("C1001", next).size(), rv.getAdapter().getItemCount());

        // back to this month: its events load, listed and marked beside next month's
        ViewPager pager = (ViewPager) ((ViewGroup) cal.findViewById(R.id.calendarView)).getChildAt(0);
        // CalendarView's first child is taken as its month pager; going one page back without
        // smooth scrolling shows the current month.
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        settle();
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", text(cal, R.id.tv_month_day));
        Set<Calendar> both = eventDays("C1001", now);
        both.addAll(eventDays("C1001", next));
        // Marks add up: after paging back, both months' event days are marked, while the list
        // holds only the shown month's events.
        idleUntil(() -> schemes(cal).equals(both));
        assertEquals(eventDays("C1001", now).size(), rv.getAdapter().getItemCount());
        // Keeps the two checks above from passing when there are no events at all.
        assertFalse(eventDays("C1001", now).isEmpty() && eventDays("C1001", next).isEmpty());

        // Tapping day 10 of the current month opens its plan with that date and with the holiday
        // id State gives for it.
        tapDay(pager, now.atDay(10));
        Intent plan = shadowOf(cal).getNextStartedActivity();
        assertEquals(JobPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(now.atDay(10).toString(), ((Calendar) plan.getSerializableExtra("calendar")).getDate());
        assertEquals(State.holidayId("C1001", now.atDay(10)), ((CalendarEvent) plan.getSerializableExtra("jobEvent")).holidayId);
    }

    @Test
    public void job11MarkingADaySavesItsEventsAndTheCalendarShowsThem() {
        openMain();
        YearMonth ym = YearMonth.from(st.now());
        JodCalendarActivity cal = Robolectric.buildActivity(JodCalendarActivity.class,
                new Intent().putExtra("jumpDt", ym.atDay(1).toString())).setup().get();
        // Counted before the change so the list can be checked for exactly one more row.
        int before = eventDays("C1001", ym).size();
        idleUntil(() -> schemes(cal).equals(eventDays("C1001", ym)));
        // The first day of the month with no work-day record; the seed must leave one free in this
        // month.
        LocalDate day = ym.atDay(1);
        while (st.workDay("C1001", day, false) != null) day = day.plusDays(1);
        tapDay((ViewPager) ((ViewGroup) cal.findViewById(R.id.calendarView)).getChildAt(0), day);
        Intent intent = shadowOf(cal).getNextStartedActivity();

        JobPlanActivity plan = Robolectric.buildActivity(JobPlanActivity.class, intent).setup().get();
        // Three boxes are checked and free text is added; the server keeps their codes in the
        // order the app sends them, trailing comma included.
        plan.findViewById(R.id.cb_repair).performClick();
        plan.findViewById(R.id.cb_typhoon).performClick();
        plan.findViewById(R.id.cb_other).performClick();
        TestBackend.type(plan, R.id.et_job_other, "设备巡检,更换电表");
        TestBackend.click(plan, R.id.bn_job_commit);
        // The plan screen finishes once the save has gone through, so its result is set by then.
        idleUntil(plan::isFinishing);
        assertEquals("3,7,1,", st.workDay("C1001", day, false).codes);
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());

        // The plan's result is handed to the separately built calendar here, as RESULT_OK with the
        // recorded intent, and the test then waits for the new day's mark.
        shadowOf(cal).receiveResult(intent, Activity.RESULT_OK, null);
        Calendar marked = new Calendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        idleUntil(() -> schemes(cal).contains(marked));
        // The list gains exactly the newly marked day.
        assertEquals(before + 1, ((RecyclerView) cal.findViewById(R.id.rv_event)).getAdapter().getItemCount());

        // opened again from its date, the day shows its whole "other" text, comma and all, and saves unchanged
        tapDay((ViewPager) ((ViewGroup) cal.findViewById(R.id.calendarView)).getChildAt(0), day);
        JobPlanActivity again = Robolectric.buildActivity(JobPlanActivity.class, shadowOf(cal).getNextStartedActivity()).setup().get();
        assertEquals("设备巡检,更换电表", text(again, R.id.et_job_other));
        TestBackend.click(again, R.id.bn_job_commit);
        idleUntil(again::isFinishing);
        // rems holds the checked boxes' labels followed by the other text, with the commas kept as
        // typed.
        assertEquals("检修,台风,设备巡检,更换电表", st.workDay("C1001", day, false).rems);
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity openMain() {
        // Logs in as the seed user and builds the MainActivity that the login started.
        Intent next = TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** Idles the main looper with its clock moving, so animations and posted frames run too. */
    private static void settle() {
        // Ten steps of 50 ms move the looper clock 500 ms.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the company drawer, picks the row at position and lets the drawer close; returns its list. */
    private static RecyclerView pickCompany(MainActivity main, int position) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides over several frames, so it is checked as open only after frames has
        // run.
        main.toggleDrawer();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The drawer panel is the DrawerLayout's second child, and its list holds one row per
        // company.
        RecyclerView rv = drawer.getChildAt(1).findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return rv;
    }

    /** Draws frames as a display would, so the drawer's slide runs to its end. */
    private static void frames(View view) {
        // Sixty 16 ms frames, about 960 ms; computeScroll moves the drawer's slide on by one step
        // after each frame's idle.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    /** A month's energy in 万kWh as the server sums it. */
    private double kwh(State.Company c, YearMonth ym) {
        // Dividing by 10000 turns kWh into 万kWh, rounded to four places; for example, 123456 kWh
        // in the month gives 12.3456.
        return State.round(st.monthEnergy(c.meters(), ym) / 10000, 4);
    }

    private HomeItemFragment page(MainActivity main, int index) {
        // Copied so that adding the home fragment's child pages leaves the manager's own list
        // alone; a page may be held by either manager.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        all.addAll(home.getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            // Pages are told apart only by their index argument.
            if (f instanceof HomeItemFragment && f.getArguments().getInt("index") == index) {
                return (HomeItemFragment) f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    private HomeItemFragment showPage(MainActivity main, int index) {
        // slid_tab's first child is the strip of tab views, and a click on one selects that page.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slid_tab)).getChildAt(0);
        strip.getChildAt(index).performClick();
        settle();
        return page(main, index);
    }

    private Set<Calendar> eventDays(String orgId, YearMonth ym) {
        Set<Calendar> out = new HashSet<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            State.WorkDay wd = st.workDay(orgId, ym.atDay(d), false);
            // Days with no record, with null codes or with empty codes are not events and are left
            // out.
            if (wd != null && wd.codes != null && !wd.codes.isEmpty()) {
                out.add(new Calendar(ym.getYear(), ym.getMonthValue(), d));
            }
        }
        return out;
    }

    /** The days the calendar view marks. */
    @SuppressWarnings("unchecked")
    private static Set<Calendar> schemes(JodCalendarActivity cal) {
        try {
            // CalendarView keeps the marked days in its private field mSchemes; the field is read
            // by reflection and copied, so later changes to the view leave the returned set as it
            // was.
            Field f = CalendarView.class.getDeclaredField("mSchemes");
            f.setAccessible(true);
            return new HashSet<>((Set<Calendar>) f.get(cal.findViewById(R.id.calendarView)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a day of the month the calendar shows, where its grid draws it (weeks start on Sunday). */
    private static void tapDay(ViewPager pager, LocalDate day) {
        // The shown month page is the child whose left edge matches the pager's scroll position.
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) month = pager.getChildAt(i);
        }
        assertNotNull(month);
        float density = month.getResources().getDisplayMetrics().density;
        // Sunday maps to 0 through getValue() % 7. For a month that starts on a Wednesday, the
        // offset is 3, so day 10 has index 12, column 5 and row 1, and is tapped 5.5 column widths
        // across and 30 + 44 × 1.5 = 96 dp down.
        int offset = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int index = offset + day.getDayOfMonth() - 1;
        float x = month.getWidth() / 7f * (index % 7 + 0.5f);
        float y = 30 * density + 44 * density * (index / 7 + 0.5f);
        // A down and an up at the same point, 10 ms apart, make a tap that the month view takes as
        // a click on a day.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}

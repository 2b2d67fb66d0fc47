/*
 * Drives the monitoring tab of MainActivity under Robolectric, one test per job. Each test checks
 * charts, tables and metering-point rows against values recomputed from the test server's State
 * for the same meters and times. Tests log in through openMonitor, reach pages through page, reach
 * enlarged charts and tables through open, and reach the point picker through openPicker. build
 * turns the intent the app last started into a running activity and records its controller in
 * started, so tearDown can destroy it. Answers are awaited with waitFor, which polls a condition,
 * while idle only advances the main looper; expected series come from slots, wan and max.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.factory.MonitorFragmentFactory;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigAULineChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigColumnChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigFifteenMinChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigSingleLineChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelAUActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelDayActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelMonthActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ModifyMeterActivity;
import com.valnero.sess.mvp.ui.activity.monitor.SelCompanyActivity;
import com.valnero.sess.mvp.ui.fragment.MonitorFragment;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.DonutProgress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;
import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 21–32: the monitoring tab, its charts, tables and metering points, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {
    /**
     * Fixed once at class load; setUp pins the server clock to noon of this date, so the day each
     * test expects matches the day the app requests.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Positions in the double[] that State.reading and State.latest return, read as r[k]. UA and
     * IA each begin three consecutive positions, 3–5 and 6–8, reached as UA + k and IA + k.
     */
    private static final int P = 0, E = 1, FZ = 2, UA = 3, IA = 6;
    private StubServer server;
    private MainActivity main;
    /**
     * Every activity controller a test created, in creation order, so tearDown can take each
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.state().setAppVersion(1, "1.0.0");
        // Readings exist up to noon of the machine's day, the day the app asks for.
        server.state().setNow(TODAY.atTime(12, 0));
    }

    @After
    public void tearDown() {
        // Destroyed, so their fragments leave the process-wide event bus before the next test.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void job21_chosenUnitIsStoredPostedAndTheTabsFollowItsType() {
        MonitorFragment monitor = openMonitor();
        assertEquals(5, tabs(monitor).getTabCount()); // C1001: collectOverall 1, pOrgType 11
        // The picker is returned only once its list has rows, so clickText below can find the
        // point.
        SelCompanyActivity pick = openPicker(monitor);
        assertEquals("杭州恒达电子有限公司", text(pick.findViewById(R.id.tv_sel_company)));
        clickText(pick.findViewById(R.id.rv), "1#进线柜"); // a metering point, pOrgType 14
        assertTrue(pick.isFinishing());
        // The choice is checked in three places: the stored preferences, the fragment's title and
        // the tab count.
        assertEquals("P1001", SpUtils.get().getString("selMonitorId", ""));
        assertEquals("1#进线柜", SpUtils.get().getString("selMonitorTitle", ""));
        assertEquals("1#进线柜", text(monitor.getView().findViewById(R.id.monitor_tv_company)));
        assertEquals(7, tabs(monitor).getTabCount());
        assertEquals("电压曲线", tabs(monitor).getTabAt(6).getText().toString());
        pick = openPicker(monitor);
        pick.findViewById(R.id.bt_ok).performClick(); // the company itself
        // Confirming the company also stores its ammeter id, and the tab count returns to five.
        assertEquals("AM1000", SpUtils.get().getString("dataAmmeterId", ""));
        assertEquals("C1001", SpUtils.get().getString("selMonitorId", ""));
        assertEquals(5, tabs(monitor).getTabCount());
    }

    @Test
    public void job22_fifteenMinuteChartShowsTheDayAndMovesByDay() {
        MonitorFragment monitor = openMonitor();
        Fragment f = page(monitor, 0);
        ColumnChartView chart = f.getView().findViewById(R.id.chat_fifteen);
        // Ninety-six columns, one per 15-minute slot from 00:00 to 23:45, mark the first answer;
        // slots without a reading show as zero-height columns (see assertColumns).
        waitFor(() -> columns(chart).size() == 96);
        assertColumns(slots(meters("C1001"), TODAY, E), columns(chart));
        // The label must begin with the day's largest E slot to two places; for example, a peak of
        // 123.456 must read 123.46 followed by anything.
        assertStarts(fmt(max(slots(meters("C1001"), TODAY, E))), f.getView().findViewById(R.id.tvMaxLoad));
        f.getView().findViewById(R.id.tv_privious_day).performClick();
        List<Double> yesterday = slots(meters("C1001"), TODAY.minusDays(1), E);
        // The column count stays 96 from day to day, so the wait keys on the last slot taking
        // yesterday's value instead.
        waitFor(() -> near(yesterday.get(95), columns(chart).get(95).get(0)));
        assertColumns(yesterday, columns(chart));
        assertEquals(TODAY.minusDays(1).toString(), dayText(f));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.tv_next_day).getVisibility());
        f.getView().findViewById(R.id.tv_next_day).performClick();
        // Back on today, slot 95 (23:45) falls after the server's noon clock and has no reading,
        // so its column drops to zero; the next-day control is then hidden.
        waitFor(() -> columns(chart).get(95).get(0) == 0f);
        assertEquals(View.GONE, f.getView().findViewById(R.id.tv_next_day).getVisibility());
        // A metering point without readings: the code's empty state.
        clickText(openPicker(monitor).findViewById(R.id.rv), "备用回路");
        // Looked up again from the factory cache after the choice rather than reusing f.
        Fragment empty = page(monitor, 0);
        // "--" is also the layout's text: wait for the answer's 96 empty slots first
        waitFor(() -> columns(empty.getView().findViewById(R.id.chat_fifteen)).size() == 96);
        assertEquals("--", text(empty.getView().findViewById(R.id.tvMaxLoad)));
        assertEquals("--", text(empty.getView().findViewById(R.id.tvMinLoad)));
    }

    @Test
    public void job23_dailyChartShowsNinetyDays() {
        Fragment f = page(openMonitor(), 1);
        ColumnChartView chart = f.getView().findViewById(R.id.chat_mon);
        waitFor(() -> columns(chart).size() == 90);
        List<Double> days = new ArrayList<>();
        // Index 0 is 89 days ago and index 89 is today, in the chart's left-to-right order;
        // tvDayElect shows the last of these and tvMaxDayElect the largest.
        for (int i = 89; i >= 0; i--) days.add(server.state().dayEnergy(meters("C1001"), TODAY.minusDays(i)));
        assertColumns(days, columns(chart));
        assertStarts(fmt(days.get(89)), f.getView().findViewById(R.id.tvDayElect));
        assertStarts(fmt(max(days)), f.getView().findViewById(R.id.tvMaxDayElect));
    }

    @Test
    public void job24_monthlyChartSetsThisYearAgainstLast() {
        Fragment f = page(openMonitor(), 2);
        ColumnChartView chart = f.getView().findViewById(R.id.chat_mon);
        waitFor(() -> columns(chart).size() == 12);
        List<List<Float>> cols = columns(chart);
        for (int m = 1; m <= 12; m++) {
            // Column m − 1 holds two values: index 0 is this year's month m and index 1 last
            // year's, both in wan units; 0.006 absorbs the float rounding of a four-place value.
            assertEquals("this year, month " + m, wan(YearMonth.of(TODAY.getYear(), m)), cols.get(m - 1).get(0), 0.006);
            assertEquals("last year, month " + m, wan(YearMonth.of(TODAY.getYear() - 1, m)), cols.get(m - 1).get(1), 0.006);
        }
        assertStarts(fmt(wan(YearMonth.from(TODAY))), f.getView().findViewById(R.id.tvMonthElect));
    }

    @Test
    public void job25_loadCurveByDayAndMaximumDemandByMonth() {
        Fragment f = page(openMonitor(), 3);
        LineChartView chart = f.getView().findViewById(R.id.chat_load);
        // lines(chart, 1) takes only the first series, so helper lines drawn after it do not
        // change the count.
        waitFor(() -> lines(chart, 1).size() == 1 && lines(chart, 1).get(0).size() == 96);
        assertLine(slots(meters("C1001"), TODAY, P), lines(chart, 1).get(0));
        // Demand mode replaces the day curve with one point per day of the current month, each
        // being that day's largest P slot; a 30-day month gives 30 points.
        f.getView().findViewById(R.id.rbDayNeed).performClick();
        int days = TODAY.lengthOfMonth();
        waitFor(() -> lines(chart, 1).get(0).size() == days);
        List<Double> demand = new ArrayList<>();
        for (int d = 1; d <= days; d++) demand.add(max(slots(meters("C1001"), TODAY.withDayOfMonth(d), P)));
        assertLine(demand, lines(chart, 1).get(0));
        assertStarts(fmt(max(demand)), f.getView().findViewById(R.id.tvMaxLoad));
    }

    @Test
    public void jobs26to28_powerFactorCurrentAndVoltageCurvesOfTheChosenPoint() {
        MonitorFragment monitor = openMonitor();
        clickText(openPicker(monitor).findViewById(R.id.rv), "1#进线柜");
        // Each row holds the page index, the chart id, the first reading position and the number
        // of series: page 4 draws one line from FZ, and pages 5 and 6 draw three lines starting at
        // IA and UA.
        int[][] cases = {{4, R.id.chat_load, FZ, 1}, {5, R.id.chat_cur, IA, 3}, {6, R.id.chat_vol, UA, 3}};
        for (int[] c : cases) {
            LineChartView chart = page(monitor, c[0]).getView().findViewById(c[1]);
            // c is a new variable on each iteration, so the lambda may capture it; the wait needs
            // every series present and a full 96-point first line.
            waitFor(() -> lines(chart, c[3]).size() == c[3] && lines(chart, c[3]).get(0).size() == 96);
            for (int k = 0; k < c[3]; k++) {
                assertLine(slots(meters("P1001"), TODAY, c[2] + k), lines(chart, c[3]).get(k));
            }
            // Pages 5 and 6 also tag their points with a unit, A on page 5 and V on page 6.
            if (c[0] > 4) assertEquals(c[0] == 5 ? "A" : "V", lines(chart, c[3]).get(0).get(0).unit);
        }
    }

    @Test
    public void job29_enlargedChartsShowTheSameSeriesAndMoveByDay() {
        MonitorFragment monitor = openMonitor();
        clickText(openPicker(monitor).findViewById(R.id.rv), "1#进线柜");
        List<State.Meter> point = meters("P1001");
        // 15-minute consumption, its own day navigation.
        BigFifteenMinChartActivity fifteen = enlarge(monitor, 0, R.id.chat_fifteen, BigFifteenMinChartActivity.class);
        assertEquals("1#进线柜", text(fifteen.findViewById(R.id.tv_title)));
        ColumnChartView big = fifteen.findViewById(R.id.chat_line);
        // No wait here: the enlarged chart is checked as soon as build returns, so it must already
        // hold today's 96 E slots.
        assertColumns(slots(point, TODAY, E), columns(big));
        fifteen.findViewById(R.id.tv_privious_day).performClick();
        List<Double> yesterday = slots(point, TODAY.minusDays(1), E);
        waitFor(() -> near(yesterday.get(95), columns(big).get(95).get(0)));
        assertColumns(yesterday, columns(big));
        // 90 days, shown from the data it is given.
        BigColumnChartActivity daily = enlarge(monitor, 1, R.id.chat_mon, BigColumnChartActivity.class);
        ColumnChartView col = daily.findViewById(R.id.chat_mon);
        assertEquals(90, columns(col).size());
        // Column 89 is today, the last of the 90 days.
        assertEquals(server.state().dayEnergy(point, TODAY), columns(col).get(89).get(0), 0.006);
        // The point's 12 months ("NodeSJDL"), and their table.
        BigColumnChartActivity monthly = enlarge(monitor, 2, R.id.chat_mon, BigColumnChartActivity.class);
        List<List<Float>> months = columns(monthly.findViewById(R.id.chat_mon));
        assertEquals(12, months.size());
        // Index 1 of the first column is last year's January for the chosen point.
        assertEquals(wan(point, YearMonth.of(TODAY.getYear() - 1, 1)), months.get(0).get(1), 0.006);
        monthly.findViewById(R.id.iv_excel).performClick();
        // The table button on the enlarged monthly chart starts ExcelMonthActivity with one row
        // per month.
        assertEquals(12, build(ExcelMonthActivity.class).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        // Load curve and three-phase current.
        BigSingleLineChartActivity load = enlarge(monitor, 3, R.id.chat_load, BigSingleLineChartActivity.class);
        LineChartView loadLine = load.findViewById(R.id.chat_line);
        assertLine(slots(point, TODAY, P), lines(loadLine, 1).get(0));
        load.findViewById(R.id.tv_privious_day).performClick();
        List<Double> loadYesterday = slots(point, TODAY.minusDays(1), P);
        waitFor(() -> near(loadYesterday.get(95), lines(loadLine, 1).get(0).get(95).yTrue));
        assertLine(loadYesterday, lines(loadLine, 1).get(0));
        BigAULineChartActivity current = enlarge(monitor, 5, R.id.chat_cur, BigAULineChartActivity.class);
        LineChartView au = current.findViewById(R.id.chat_line);
        current.findViewById(R.id.tv_privious_day).performClick();
        List<Double> ic = slots(point, TODAY.minusDays(1), IA + 2);
        // Waits on the third series' 23:45 slot for yesterday, then compares all three series.
        waitFor(() -> near(ic.get(95), lines(au, 3).get(2).get(95).yTrue));
        for (int k = 0; k < 3; k++) assertLine(slots(point, TODAY.minusDays(1), IA + k), lines(au, 3).get(k));
    }

    @Test
    public void job30_tablesListTheValuesTheyAreGiven() {
        MonitorFragment monitor = openMonitor();
        clickText(openPicker(monitor).findViewById(R.id.rv), "1#进线柜");
        List<State.Meter> point = meters("P1001");
        ExcelDayActivity day = table(monitor, 1, R.id.chat_mon, ExcelDayActivity.class);
        RecyclerView rows = day.findViewById(R.id.rv);
        assertEquals(90, rows.getAdapter().getItemCount());
        // Row 0 is the oldest of the 90 days.
        assertEquals(TODAY.minusDays(89).toString(), text(row(rows, 0).findViewById(R.id.tv_dt)));
        assertEquals(fmt(server.state().dayEnergy(point, TODAY.minusDays(89))), text(row(rows, 0).findViewById(R.id.tv_value)));
        ExcelMonthActivity month = table(monitor, 2, R.id.chat_mon, ExcelMonthActivity.class);
        rows = month.findViewById(R.id.rv);
        assertEquals(12, rows.getAdapter().getItemCount());
        // Row 0 pairs last year's January with this year's, each shown to two places in wan units.
        assertEquals(fmt(wan(point, YearMonth.of(TODAY.getYear() - 1, 1))), text(row(rows, 0).findViewById(R.id.tv_last)));
        assertEquals(fmt(wan(point, YearMonth.of(TODAY.getYear(), 1))), text(row(rows, 0).findViewById(R.id.tv_current)));
        ExcelAUActivity au = table(monitor, 6, R.id.chat_vol, ExcelAUActivity.class);
        rows = au.findViewById(R.id.rv);
        assertEquals(96, rows.getAdapter().getItemCount());
        // The 00:00 reading; position UA + 1 is the second of the three UA series, shown in the b
        // column.
        double[] first = server.state().reading(point, TODAY.atStartOfDay());
        assertEquals(fmt(first[UA + 1]), text(row(rows, 0).findViewById(R.id.tv_value_b)));
        // Row 95 (23:45) falls after the noon clock and has no reading, so it shows the empty
        // marker.
        assertEquals("--", text(row(rows, 95).findViewById(R.id.tv_value_a)));
    }

    @Test
    public void job31_meteringPointsShowLoadRatioAndBillingMode() {
        Fragment f = page(openMonitor(), 4);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // The wait requires the adapter to exist and to hold four rows; row 3 is a point without
        // readings.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        View first = row(rv, 0), second = row(rv, 1), empty = row(rv, 3);
        assertEquals("1#进线柜", text(first.findViewById(R.id.tv_meter_name)));
        assertEquals("按容量计费", text(first.findViewById(R.id.tv_meter_pt)));
        assertEquals("报装容量：1250.00kVA", text(first.findViewById(R.id.tv_meter_ct)));
        double p = server.state().latest(meters("P1001"))[P];
        // Progress is the latest P over the 1250 capacity as a rounded percentage; for example, P
        // = 500 gives 500 / 1250 × 100 = 40.
        assertEquals(Math.round(p / 1250 * 100), ((DonutProgress) first.findViewById(R.id.donut_progress)).getProgress());
        assertEquals("按需量计费", text(second.findViewById(R.id.tv_meter_pt)));
        assertEquals("合同需量：600.00kW", text(second.findViewById(R.id.tv_meter_ct)));
        assertEquals(0, ((DonutProgress) empty.findViewById(R.id.donut_progress)).getProgress()); // no data
    }

    @Test
    public void job32_modifyMeterSavesTheValueAndRefusesAnEmptyOne() {
        Fragment f = page(openMonitor(), 4);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        row(rv, 1).findViewById(R.id.ll_meter_root).performClick(); // 2#进线柜, billed by demand
        ModifyMeterActivity edit = build(ModifyMeterActivity.class);
        // The field opens with the current contract demand to two places.
        assertEquals("600.00", text(edit.findViewById(R.id.et_meter)));
        // An empty contract demand is refused with the demand's prompt.
        TestBackend.type(edit, R.id.et_meter, "");
        edit.findViewById(R.id.bt_commit).performClick();
        // Lets the click's work run on the main looper before the toast is read.
        idle();
        assertEquals("请填写合同需量", ShadowToast.getTextOfLatestToast());
        assertEquals("请填写合同需量", ((EditText) edit.findViewById(R.id.et_meter)).getHint().toString());
        TestBackend.type(edit, R.id.et_meter, "650");
        edit.findViewById(R.id.bt_commit).performClick();
        State.Meter m = server.state().meter("P1002");
        waitFor(edit::isFinishing);
        // Only the contract demand changes; the billing mode and capacity keep their values.
        assertEquals(Integer.valueOf(1), m.billingType);
        assertEquals(650, m.contDemand, 0);
        assertEquals(800, m.capacity, 0);
        // The list refreshes after the save without a further click; the wait polls the row's
        // text.
        waitFor(() -> "合同需量：650.00kW".equals(text(row(rv, 1).findViewById(R.id.tv_meter_ct))));
        // An empty value is refused before any request.
        row(rv, 0).findViewById(R.id.ll_meter_root).performClick();
        ModifyMeterActivity refuse = build(ModifyMeterActivity.class);
        // A single space also counts as empty, and row 0, billed by capacity, gets the capacity
        // prompt instead.
        TestBackend.type(refuse, R.id.et_meter, " ");
        refuse.findViewById(R.id.bt_commit).performClick();
        idle();
        assertEquals("请填写报装容量", ShadowToast.getTextOfLatestToast());
        // Capacity stays at 1250, so nothing was saved.
        assertEquals(1250, server.state().meter("P1001").capacity, 0);
    }

    // ------------------------------------------------------------------ helpers

    private MonitorFragment openMonitor() {
        // Logs in through TestBackend and starts MainActivity with the intent that login returns;
        // setup() carries it to the resumed state.
        Intent next = TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next).setup();
        started.add(c);
        main = c.get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        idle();
        return (MonitorFragment) main.getSupportFragmentManager().findFragmentByTag("monitorFragment");
    }

    private static TabLayout tabs(MonitorFragment monitor) {
        // Idles first, so tabs rebuilt after a selection are counted.
        idle();
        return monitor.getView().findViewById(R.id.stl);
    }

    /** The pager's page at index, created by showing it. */
    private static Fragment page(MonitorFragment monitor, int index) {
        ViewPager pager = monitor.getView().findViewById(R.id.view_pager);
        // No smooth scroll, so the page is selected at once.
        pager.setCurrentItem(index, false);
        idle();
        // The factory's static cache is keyed by pager position.
        Fragment f = MonitorFragmentFactory.cacheFragment.get(index);
        waitFor(() -> f.getView() != null);
        return f;
    }

    private SelCompanyActivity openPicker(MonitorFragment monitor) {
        monitor.getView().findViewById(R.id.monitor_tv_company).performClick();
        SelCompanyActivity pick = build(SelCompanyActivity.class);
        RecyclerView rv = pick.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return pick;
    }

    /** Builds the activity the app started last, with the intent it sent. */
    private <T extends Activity> T build(Class<T> type) {
        // getNextStartedActivity hands out each started intent once; null means the app started
        // nothing, and the assert fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The controller is kept so tearDown can destroy this activity too.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        T activity = c.get();
        idle();
        return activity;
    }

    private <T extends Activity> T enlarge(MonitorFragment monitor, int index, int chartId, Class<T> type) {
        return open(monitor, index, chartId, R.id.iv_big, type);
    }

    private <T extends Activity> T table(MonitorFragment monitor, int index, int chartId, Class<T> type) {
        return open(monitor, index, chartId, R.id.iv_excel, type);
    }

    private <T extends Activity> T open(MonitorFragment monitor, int index, int chartId, int button, Class<T> type) {
        Fragment f = page(monitor, index);
        View chart = f.getView().findViewById(chartId);
        // Waits until the page's chart holds data. Twelve columns covers the 12-month, 90-day and
        // 96-slot column charts. Twenty-eight points covers both a 96-slot day line and any
        // month's daily line, since every month has at least 28 days.
        waitFor(() -> chart instanceof ColumnChartView ? columns((ColumnChartView) chart).size() >= 12
                : lines((LineChartView) chart, 1).size() >= 1 && lines((LineChartView) chart, 1).get(0).size() >= 28);
        f.getView().findViewById(button).performClick();
        return build(type);
    }

    private static void clickText(View root, String wanted) {
        // Lays out the whole window first, so the RecyclerView rows exist to be searched.
        layout(root.getRootView());
        View hit = findByText(root, wanted);
        assertNotNull("no row " + wanted, hit);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        hit.performClick();
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        layout(rv.getRootView());
        // Lays out, scrolls, then lays out again, so the holder at that position is bound;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which the
        // assert reports.
        rv.scrollToPosition(position);
        layout(rv.getRootView());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void layout(View root) {
        // Exact 1080×1920 specs give the tree a real size; the RecyclerView has no child rows
        // until a measure and layout pass runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        // Advances the main looper five times by 20 ms, 100 ms in all; unlike waitFor, it checks
        // no condition.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitFor(BooleanSupplier done) {
        // A condition that throws, such as reading chart data before it exists or calling get(95)
        // on a shorter list, counts as not yet met instead of failing the test.
        TestBackend.idleUntil(() -> {
            try {
                return done.getAsBoolean();
            } catch (RuntimeException e) {
                return false;
            }
        });
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String dayText(Fragment f) {
        return text(f.getView().findViewById(R.id.tv_crrentday));
    }

    private static List<List<Float>> columns(ColumnChartView chart) {
        List<List<Float>> out = new ArrayList<>();
        // Copies each column's values in order: one per column for single-series charts, and two
        // for the monthly chart (this year, then last year).
        for (Column c : chart.getColumnChartData().getColumns()) {
            List<Float> values = new ArrayList<>();
            for (int i = 0; i < c.getValues().size(); i++) values.add(c.getValues().get(i).getValue());
            out.add(values);
        }
        return out;
    }

    /** The first n lines (the data series; the helper lines follow them). */
    private static List<List<PointValue>> lines(LineChartView chart, int n) {
        List<List<PointValue>> out = new ArrayList<>();
        List<Line> all = chart.getLineChartData().getLines();
        // Stops at n or at the chart's line count, whichever is smaller, so missing lines give a
        // shorter list for the waits to check.
        for (int i = 0; i < n && i < all.size(); i++) out.add(all.get(i).getValues());
        return out;
    }

    private List<State.Meter> meters(String orgId) {
        return State.meters(server.state().node(orgId));
    }

    /** One reading per 15-minute slot of the day (null where the server has none). */
    private List<Double> slots(List<State.Meter> ms, LocalDate day, int k) {
        List<Double> out = new ArrayList<>();
        for (int s = 0; s < 96; s++) {
            // Slot s starts 15·s minutes after midnight: s = 0 is 00:00, s = 4 is 01:00 and s = 95
            // is 23:45; r[k] picks the series.
            double[] r = server.state().reading(ms, day.atStartOfDay().plusMinutes(15L * s));
            out.add(r == null ? null : r[k]);
        }
        return out;
    }

    private Double wan(YearMonth ym) {
        // Defaults to the company node C1001.
        return wan(meters("C1001"), ym);
    }

    private Double wan(List<State.Meter> ms, YearMonth ym) {
        // A null month total counts as 0; otherwise the kWh are rounded and divided by 10000, so
        // 123456.7 kWh gives 123457 / 10000 = 12.3457.
        Double kwh = server.state().monthEnergy(ms, ym);
        return kwh == null ? 0.0 : Math.round(kwh) / 10000.0; // 万kWh to four places, as served
    }

    private static double max(List<Double> values) {
        // Nulls are skipped, and an empty or all-null list returns -1.
        double max = -1;
        for (Double v : values) if (v != null && v > max) max = v;
        return max;
    }

    private static String fmt(double v) {
        // Two decimals in the US locale, so the separator is a dot; for example, 12.3457 becomes
        // 12.35.
        return String.format(Locale.US, "%.2f", v);
    }

    private static boolean near(double expected, float actual) {
        // The same 0.006 tolerance as the asserts, comparing a float chart value with a double
        // expectation.
        return Math.abs(expected - actual) < 0.006;
    }

    private static void assertStarts(String expected, View view) {
        // Prefix match, so any unit or label after the number is ignored.
        assertTrue(text(view) + " should start with " + expected, text(view).startsWith(expected));
    }

    private static void assertColumns(List<Double> expected, List<List<Float>> actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            // A slot without a reading is drawn as a zero-height column, so null expects 0.
            double want = expected.get(i) == null ? 0 : expected.get(i);
            assertEquals("column " + i, want, actual.get(i).get(0), 0.006);
        }
    }

    private static void assertLine(List<Double> expected, List<PointValue> actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            // A missing reading is plotted with yTrue -1, so null expects -1.
            double want = expected.get(i) == null ? -1 : expected.get(i);
            assertEquals("point " + i, want, actual.get(i).yTrue, 0.006);
        }
    }
}

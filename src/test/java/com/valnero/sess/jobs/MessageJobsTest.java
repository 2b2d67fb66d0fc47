/*
 * Robolectric tests cover the message centre, the per-category lists, the detail screen and alarm
 * handling, each starting logged in against a fresh stub server. setUp keeps the main-screen
 * intent and the user's orgId, and tests compare every screen with the server's messages for that
 * org. open records each activity controller in opened so tearDown can shut the screens down
 * newest first. openFrom clicks a view and builds the activity that the click started. The
 * RecyclerView helpers force a fixed layout so rows exist before they are counted or read.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.home.DealWarnActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.activity.home.MsgDetailActivity;
import com.valnero.sess.mvp.ui.activity.home.MsgListActivity;
import com.valnero.sess.mvp.ui.activity.home.WarnMsgActivity;
import com.valnero.sess.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.findByText;
import static com.valnero.sess.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private StubServer server;
    /**
     * The intent TestBackend.login returns for the main screen, used when a test needs Home's
     * badge.
     */
    private Intent main;
    /**
     * The logged-in user's company, the key for every server message lookup here.
     */
    private String orgId;
    /**
     * Every controller built through open, in order of opening; tearDown walks it backwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Version 1 keeps the login's update check from opening a dialog over the screens under
        // test.
        server.state().setAppVersion(1, "1.0.0");
        main = TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        orgId = SpUtils.get().getUser().orgId;
    }

    @After
    public void tearDown() {
        // The event bus outlives a test: the screens leave it as they would on a device.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        server.stop();
    }

    /** Job 14: each category's row shows its latest message and its unread count. */
    @Test
    public void messageCentreShowsLatestMessageAndUnreadPerCategory() {
        MessageActivity centre = open(MessageActivity.class, null);
        // Entry 0 of the server's list is taken to be the latest message of the category.
        State.Message latest = server.state().messages(orgId, "Normal").get(0);
        // The content arrives from the server, so the test waits for it before checking the
        // counts.
        idleUntil(() -> latest.content.equals(text(centre, R.id.tv_normal_content)));
        // Expected counts come from the server's state-0 messages in each category.
        assertPoint(centre, R.id.tv_normal_point, unread("Normal"));
        assertPoint(centre, R.id.tv_warn_point, unread("WarningMessage"));
        assertEquals(server.state().messages(orgId, "WarningMessage").get(0).content, text(centre, R.id.tv_warn_content));
    }

    /** Job 15: a category's list; opening an unread message marks it read, the centre and Home's badge follow. */
    @Test
    public void openingAnUnreadMessageMarksItReadAndUpdatesCentreAndHomeBadge() {
        // Home's badge is HomeFragment's tv_msg_point, in the main screen's view tree.
        Activity home = open(MainActivity.class, main);
        // The count is read from the server before anything is opened, and the badge must show
        // exactly that number.
        int before = server.state().unreadCount(orgId);
        idleUntil(() -> String.valueOf(before).equals(text(home, R.id.tv_msg_point)));

        MessageActivity centre = open(MessageActivity.class, null);
        // Requires at least one unread Normal message, otherwise opening one could not change any
        // count.
        idleUntil(() -> unread("Normal") > 0 && String.valueOf(unread("Normal")).equals(text(centre, R.id.tv_normal_point)));
        MsgListActivity list = openFrom(centre, R.id.ll_normal, MsgListActivity.class);
        List<State.Message> normal = server.state().messages(orgId, "Normal");
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits until every message the server holds for the category has a row.
        idleUntil(() -> rowCount(rv) == normal.size());
        assertEquals(normal.get(0).title, text(row(rv, 0), R.id.tv_msg_title));
        // The read marker is visible on row 0 while that message is unread.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_msg_read).getVisibility());

        // Only the click is needed to mark the message read; the detail screen is not built.
        row(rv, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        // row(rv, 0) can be null while the list is rebuilding, so it is checked before its marker
        // is read.
        idleUntil(() -> server.state().isRead(normal.get(0).id)
                && row(rv, 0) != null && row(rv, 0).findViewById(R.id.iv_msg_read).getVisibility() == View.GONE);
        // The point turns GONE only when the centre's refreshed count for the category reaches
        // zero, by the rule assertPoint checks.
        idleUntil(() -> centre.findViewById(R.id.tv_normal_point).getVisibility() == View.GONE);
        // Home's badge must fall by exactly one.
        idleUntil(() -> String.valueOf(before - 1).equals(text(home, R.id.tv_msg_point)));
    }

    /** Job 16: the detail screen shows the message the list hands it. */
    @Test
    public void messageDetailShowsTheMessageItIsGiven() {
        MessageActivity centre = open(MessageActivity.class, null);
        // The ll_real row opens the list whose first entry is compared with the server's
        // "ConfirmEnergy" messages.
        MsgListActivity list = openFrom(centre, R.id.ll_real, MsgListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        idleUntil(() -> rowCount(rv) > 0);
        row(rv, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Built from the list's own intent, so the detail shows only what the list handed it.
        MsgDetailActivity detail = open(MsgDetailActivity.class, intent);
        State.Message m = server.state().messages(orgId, "ConfirmEnergy").get(0);
        assertEquals(m.title, text(detail, R.id.tv_event_title));
        assertEquals(m.content, text(detail, R.id.tv_event_content));
        assertEquals(m.sendTime, text(detail, R.id.tv_event_time));
    }

    /** Job 17: the alarm list, and ignoring one (editEventSend) removes it. */
    @Test
    public void ignoringAnAlarmRemovesItFromTheList() {
        WarnMsgActivity warn = openWarnList();
        RecyclerView rv = warn.findViewById(R.id.rv);
        // Only alarms in state 0 are listed, so this matches the rows openWarnList waited for.
        List<State.Message> alarms = openAlarms();
        State.Message first = alarms.get(0);
        assertEquals(first.eventName, text(row(rv, 0), R.id.tv_warn_title));
        row(rv, 0).findViewById(R.id.tv_warn_ignore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the ignore in the dialog by clicking its button with that text.
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        // The list refreshes with one row fewer, and the server has moved the alarm to state 2.
        idleUntil(() -> rowCount(rv) == alarms.size() - 1);
        assertEquals(2, server.state().warning(first.id).state);
        assertEquals(alarms.get(1).eventName, text(row(rv, 0), R.id.tv_warn_title));
    }

    /** Job 18: an empty entry is refused; a handling note is recorded, the alarm leaves the list and the counts. */
    @Test
    public void handlingAnAlarmRecordsTheReplyAndRefreshesTheList() {
        WarnMsgActivity warn = openWarnList();
        RecyclerView rv = warn.findViewById(R.id.rv);
        List<State.Message> alarms = openAlarms();
        State.Message first = alarms.get(0);
        row(rv, 0).findViewById(R.id.tv_warn_deal).performClick();
        Intent intent = shadowOf(warn).getNextStartedActivity();
        DealWarnActivity deal = open(DealWarnActivity.class, intent);
        assertEquals(first.eventName, text(deal, R.id.tv_warn_title));

        TestBackend.click(deal, R.id.bt_commit);
        // The empty-note check runs without a server call, so the toast is read at once.
        assertEquals("请输入处理情况", ShadowToast.getTextOfLatestToast());
        assertFalse(deal.isFinishing());
        ShadowLooper.idleMainLooper(); // ButterKnife's click debounce clears on the next loop

        TestBackend.type(deal, R.id.et_deal_content, "已更换电压互感器");
        TestBackend.click(deal, R.id.bt_commit);
        // Posting the note closes the handling screen once the server has answered.
        idleUntil(deal::isFinishing);
        assertEquals("已更换电压互感器", server.state().warning(first.id).replyContent);
        // The alarm list below refreshes by itself, without being reopened.
        idleUntil(() -> rowCount(rv) == alarms.size() - 1);
        assertEquals(alarms.get(1).eventName, text(row(rv, 0), R.id.tv_warn_title));
        // the message centre's alarm count follows
        Activity centre = opened.get(0).get();
        assertEquals(alarms.size() - 1, unread("WarningMessage"));
        idleUntil(() -> String.valueOf(alarms.size() - 1).equals(text(centre, R.id.tv_warn_point)));
    }

    /**
     * Returns the alarms still in state 0, in the server's order.
     */
    private List<State.Message> openAlarms() {
        List<State.Message> open = new java.util.ArrayList<>();
        for (State.Message m : server.state().messages(orgId, "WarningMessage")) {
            if (m.state == 0) {
                open.add(m);
            }
        }
        return open;
    }

    // ------------------------------------------------------------------ helpers

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and the controller is kept
        // for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private WarnMsgActivity openWarnList() {
        MessageActivity centre = open(MessageActivity.class, null);
        WarnMsgActivity warn = openFrom(centre, R.id.ll_warn, WarnMsgActivity.class);
        RecyclerView rv = warn.findViewById(R.id.rv);
        // The list is complete once it has one row per open alarm.
        idleUntil(() -> rowCount(rv) == openAlarms().size());
        return warn;
    }

    /** Clicks a row of the screen and builds the activity it started, with the intent it sent. */
    private <T extends Activity> T openFrom(Activity from, int id, Class<T> type) {
        TestBackend.click(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails here, with a clear message, if the click started nothing.
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private int unread(String type) {
        int n = 0;
        // Unread means state 0, the same test openAlarms uses.
        for (State.Message m : server.state().messages(orgId, type)) if (m.state == 0) n++;
        return n;
    }

    private static void assertPoint(Activity a, int id, int unread) {
        TextView point = a.findViewById(id);
        // The point is shown only for a non-zero count, and its text is checked only then.
        assertEquals(unread > 0 ? View.VISIBLE : View.GONE, point.getVisibility());
        if (unread > 0) assertEquals(String.valueOf(unread), point.getText().toString());
    }

    /** The row views the RecyclerView has laid out (the list's own rows, without a footer). */
    private static int rowCount(RecyclerView rv) {
        // Forces a layout first, then counts only children that hold a title view, so a footer or
        // other extra view is not counted.
        layout(rv);
        int n = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_msg_title) != null
                    || rv.getChildAt(i).findViewById(R.id.tv_warn_title) != null) n++;
        }
        return n;
    }

    private static View row(RecyclerView rv, int position) {
        layout(rv);
        // Returns null when no view holder exists for that position.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static void layout(RecyclerView rv) {
        // Gives the list a fixed 1080 by 4000 size with exact measure specs, so it lays out its
        // rows in one pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }
}

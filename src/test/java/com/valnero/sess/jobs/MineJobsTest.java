/*
 * Robolectric tests cover the news tab, in-app web pages, the Me tab and the screens it opens:
 * company details, help, feedback, settings, personal data and password change. Each test runs
 * against a fresh stub server, and most log in through TestBackend.login first. They click through
 * the screens with clickFor, which first empties the application's queue of started activities,
 * idles the main looper on both sides of the click, and peeks at the start it caused. Expected
 * texts are read from server.state() wherever the data comes from the server. Some tests change
 * that state or stop the server partway to test caching.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.valnero.sess.mvp.ui.activity.HelperActivity;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.activity.mine.AboutUsActivity;
import com.valnero.sess.mvp.ui.activity.mine.CompanyMsgActivity;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity;
import com.valnero.sess.mvp.ui.activity.mine.FeedBackActivity;
import com.valnero.sess.mvp.ui.activity.mine.FeedListActivity;
import com.valnero.sess.mvp.ui.activity.mine.ModifyDataActivity;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity;
import com.valnero.sess.mvp.ui.activity.mine.MoorWebCenter;
import com.valnero.sess.mvp.ui.activity.mine.PersonalDataActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettingActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity;
import com.valnero.sess.mvp.ui.activity.news.NewsDatailActivity;
import com.valnero.sess.mvp.ui.adapter.news.NewsAdapter;
import com.valnero.sess.utils.GlideImageLoader;
import com.valnero.sess.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.texts;
import static com.valnero.sess.TestBackend.findByText;
import static com.valnero.sess.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 33–36, 40–45 and 53: news, web pages, the Me tab and its screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;
    /**
     * Can be set at construction, because the Robolectric runner sets up the application before
     * the test instance is made.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestBackend.start();
        // With version 1, the login's update check opens no dialog over the screens under test.
        server.state().setAppVersion(1, "1.0.0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- job 33 / 34: news tab, a row opens the article in the WebView with the session cookie

    @Test
    public void newsTabShowsBannerPagesAndOpensArticleWithCookie() {
        // Tab index 2 is the news tab in this layout.
        MainActivity main = mainOnTab(2);
        Fragment news = main.getSupportFragmentManager().findFragmentByTag("newsFragment");
        // The news fragment's child manager holds one fragment per channel, three in all.
        List<Fragment> channels = news.getChildFragmentManager().getFragments();
        assertEquals(3, channels.size());
        RecyclerView electric = channels.get(0).getView().findViewById(R.id.rv);
        idleUntil(() -> texts(electric).contains("全省最高用电负荷创历史新高"));
        // the banner holds the channel's three top news
        View banner = electric.findViewById(R.id.banner);
        // The banner's first child is taken to be its ViewPager; the cast fails otherwise.
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        // The adapter is set only once the news has loaded, so the test waits for it.
        idleUntil(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(texts(banner).contains("全省最高用电负荷创历史新高"));
        // an image already in Glide's memory cache stays on a page whose size is known
        String image = SpUtils.get().getBaseUrl() + "/hny/files/news.png";
        // Both views get a fixed 120 by 80 size, so Glide can size each request without waiting
        // for a layout.
        ImageView first = new ImageView(main), again = new ImageView(main);
        first.setLayoutParams(new ViewGroup.LayoutParams(120, 80));
        again.setLayoutParams(new ViewGroup.LayoutParams(120, 80));
        new GlideImageLoader().displayImage(main, image, first);
        idleUntil(() -> first.getDrawable() != null);
        // No idling before this assertion: the drawable can only be there if the second load was
        // served from the memory cache.
        new GlideImageLoader().displayImage(main, image, again);
        assertNotNull(again.getDrawable());
        // the other two channels load their own lists once their tab is chosen
        clickFor(findByText(news.getView(), "政策解读"));
        RecyclerView read = channels.get(1).getView().findViewById(R.id.rv);
        idleUntil(() -> texts(read).contains("一图读懂分时电价新政"));
        clickFor(findByText(news.getView(), "政策法规"));
        RecyclerView laws = channels.get(2).getView().findViewById(R.id.rv);
        idleUntil(() -> texts(laws).contains("电力供应与使用条例"));
        clickFor(findByText(news.getView(), "电力新闻"));
        // 25 electric news: a header and page 1 (20), then page 2 (5) once scrolled to the end
        idleUntil(() -> electric.getAdapter().getItemCount() == 21);
        // Bringing the last loaded row into view is what asks for page 2.
        electric.scrollToPosition(20);
        idleUntil(() -> electric.getAdapter().getItemCount() == 26);

        // Scrolls back and idles so position 1 has a laid-out view holder to click.
        electric.scrollToPosition(1);
        idle();
        // Position 1 is the first news row after the header.
        Intent web = clickFor(electric.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_news));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("资讯详情", web.getStringExtra("title"));
        String url = web.getStringExtra("URL");
        // The article URL carries viewName=5 and the row's news id.
        assertTrue(url, url.endsWith("viewName=5&newsId=NW-electric-1"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The stored session token must be in the WebView's cookie for this URL, so the page opens
        // inside the same session.
        assertTrue(CookieManager.getInstance().getCookie(url).contains(SpUtils.get().getString("token", "-")));
    }

    // ---- job 35: the Me tab's company card and its services

    @Test
    public void meTabShowsCompanyCardAndOpensEachService() {
        View me = meTab();
        // The company id stored by the login, used to look up the expected card texts.
        State.Company company = server.state().company(SpUtils.get().getString("company_id", ""));
        assertEquals("用户编码：" + company.orgCode, ((TextView) me.findViewById(R.id.tv_client_code)).getText().toString());
        assertEquals("所属电网：" + company.grid, ((TextView) me.findViewById(R.id.tv_power_grid)).getText().toString());

        // ids and screens pair up by index; two entries both open SettleResultActivity.
        int[] ids = {R.id.ll_company, R.id.tv_declare_elect, R.id.tv_elect_manager, R.id.tv_settle,
                R.id.tv_connect_service, R.id.tv_feed_back, R.id.tv_setting, R.id.iv_msg};
        Class<?>[] screens = {CompanyMsgActivity.class, DeclareRecordActivity.class, SettleResultActivity.class,
                SettleResultActivity.class, HelperActivity.class, FeedBackActivity.class, SettingActivity.class, MessageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Intent next = clickFor(me.findViewById(ids[i]));
            // A click that started nothing yields a text naming its index, instead of a
            // NullPointerException.
            assertEquals(screens[i].getName(), next == null ? "nothing from " + i : next.getComponent().getClassName());
        }
    }

    // ---- job 36: company details and its metering points

    @Test
    public void companyDetailsListTheMeteringPoints() {
        View me = meTab();
        State.Company company = server.state().company(SpUtils.get().getString("company_id", ""));
        Intent intent = clickFor(me.findViewById(R.id.ll_company));

        CompanyMsgActivity details = Robolectric.buildActivity(CompanyMsgActivity.class, intent).setup().get();
        assertEquals(company.orgName, text(details, R.id.tv_comp_name));
        assertEquals(company.address, text(details, R.id.tv_comp_address));
        RecyclerView rv = details.findViewById(R.id.rv);
        List<String> expected = new ArrayList<>();
        // Expects each station's name, then one prefixed line per meter of that station.
        for (State.Station station : company.stations) {
            expected.add(station.orgName);
            for (State.Meter meter : station.meters) expected.add("计量点：" + meter.name);
        }
        // Guards against an empty meter list, which would let the check below pass on station
        // names alone.
        assertFalse(company.meters().isEmpty());
        // containsAll checks presence only, not order.
        idleUntil(() -> texts(rv).containsAll(expected));
    }

    // ---- job 40: FAQ from the cache on a second open, an answer page, the call and chat rows

    @Test
    public void helperListsFaqOpensAnswerDialsAndChats() {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class).setup().get();
        RecyclerView rv = helper.findViewById(R.id.rv);
        idleUntil(() -> texts(rv).contains("账号与登录"));
        // Clicking a category opens its questions inside the same list.
        clickFor(rowWithText(rv, "账号与登录"));
        idleUntil(() -> texts(rv).contains("忘记密码怎么办？"));
        Intent answer = clickFor(rowWithText(rv, "忘记密码怎么办？"));
        assertEquals(WebViewActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("问题详情", answer.getStringExtra("title"));
        assertTrue(answer.getStringExtra("URL").endsWith("viewName=7&problemGuideId=Q01"));

        Intent dial = clickFor(helper.findViewById(R.id.ll_help_call));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call row only starts a dial intent with the support number; it places no call.
        assertEquals("tel:400-800-1234", dial.getData().toString());
        Intent chat = clickFor(helper.findViewById(R.id.ll_help_im));
        assertEquals(MoorWebCenter.class.getName(), chat.getComponent().getClassName());
        MoorWebCenter center = Robolectric.buildActivity(MoorWebCenter.class, chat).setup().get();
        // The chat address is the one stored at login, and the chat screen must load it unchanged.
        String page = SpUtils.get().getString("onlineServiceApp", "-");
        assertTrue(page.startsWith("https://"));
        assertEquals(page, shadowOf((WebView) center.findViewById(R.id.web_view)).getLastLoadedUrl());
        // a company without a chat address gets the code's message, not another page
        SpUtils.get().putString("onlineServiceApp", "1");
        // Reuses the same chat intent; only the stored value differs.
        MoorWebCenter none = Robolectric.buildActivity(MoorWebCenter.class, chat).setup().get();
        assertEquals("暂未开通在线客服", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        // a second open within the cache's lifetime needs no server
        server.stop();
        HelperActivity again = Robolectric.buildActivity(HelperActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv);
        idleUntil(() -> texts(rv2).contains("账号与登录"));
    }

    // ---- job 41: feedback types, an empty text refused, a text posted

    @Test
    public void feedbackRefusesEmptyTextAndPostsText() {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        // Remembers the dialog left by the login so the wait below can tell the feedback screen's
        // own dialog apart from it.
        Dialog login = ShadowDialog.getLatestDialog();
        FeedBackActivity feed = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // the screen's loading dialog closes once the feedback types have come
        idleUntil(() -> ShadowDialog.getLatestDialog() != login && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.ll_content).getVisibility());
        // The count before posting, so the check below needs exactly one new post.
        int before = server.state().posts("E1001").size();

        clickFor(feed.findViewById(R.id.bt_commit));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        // Two leading spaces and one trailing space around 11 characters: the counter counts all
        // 14, but the stored content must be trimmed.
        TestBackend.type(feed, R.id.et_feed_back, "  月度账单能否提前推送？ ");
        assertEquals("14/100", text(feed, R.id.tv_word_count));
        clickFor(feed.findViewById(R.id.bt_commit));
        // The text field is emptied once the post succeeds.
        idleUntil(() -> text(feed, R.id.et_feed_back).isEmpty());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<State.Post> posts = server.state().posts("E1001");
        assertEquals(before + 1, posts.size());
        // The post is filed under D0101 although the test picks no type.
        assertTrue(posts.stream().anyMatch(p -> "月度账单能否提前推送？".equals(p.content) && "D0101".equals(p.classifyId)));
    }

    // ---- job 42: my posts and their replies

    @Test
    public void feedListShowsPostsAndReplies() {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        FeedBackActivity feed = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Intent list = clickFor(feed.findViewById(R.id.iv_commit));
        FeedListActivity posts = Robolectric.buildActivity(FeedListActivity.class, list).setup().get();
        RecyclerView rv = posts.findViewById(R.id.rv);
        List<String> expected = new ArrayList<>();
        for (State.Post p : server.state().posts("E1001")) {
            expected.add(p.content);
            // Replies are expected only for posts that have one.
            if (p.replyContent != null) expected.add(p.replyContent);
        }
        assertFalse(expected.isEmpty());
        // Each expected text need only be part of some row's text.
        idleUntil(() -> containsEach(texts(rv), expected));
    }

    // ---- job 43: cache size and clearing, update check, about us, logout

    @Test
    public void settingsClearCacheCheckUpdateAboutAndLogout() throws Exception {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        // 4096 bytes in the cache directory, so the shown size cannot be 0KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse("0KB".equals(text(settings, R.id.tv_cache_size)));
        clickFor(settings.findViewById(R.id.ll_clean_cache));
        // Clearing needs the dialog's confirmation; afterwards the size reads 0KB and the file is
        // gone.
        clickFor(viewWithText(ShadowDialog.getLatestDialog(), "立即清空"));
        assertEquals("0KB", text(settings, R.id.tv_cache_size));
        assertFalse(new File(app.getCacheDir(), "junk.bin").exists());

        // the seed's version is the installed one: the user is told so
        clickFor(settings.findViewById(R.id.ll_check_update));
        idleUntil(() -> "目前已是最新版本，无需更新".equals(ShadowToast.getTextOfLatestToast()));
        // Version 2 is now above the installed one, so the next check opens a dialog.
        server.state().setAppVersion(2, "1.1.0");
        // The current dialog is kept so the wait can see a new one appear.
        Dialog before = ShadowDialog.getLatestDialog();
        clickFor(settings.findViewById(R.id.ll_check_update));
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        // Some text in the new dialog names the offered version.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("v1.1.0")));
        ShadowDialog.getLatestDialog().dismiss();

        Intent about = clickFor(settings.findViewById(R.id.ll_about_us));
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name), text(aboutUs, R.id.tv_app_name));

        clickFor(settings.findViewById(R.id.bt_logout));
        // Confirming the logout starts login and clears both the flag and the token.
        Intent login = clickFor(viewWithText(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(SpUtils.get().getBoolean("isLogined", true));
        assertEquals("", SpUtils.get().getString("token", "-"));
    }

    // ---- job 44: name and e-mail saved, shown on return and after a new login, the meter id kept

    @Test
    public void personalDataSavesNameAndEmail() {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        // The controller is kept so modify can pause and resume the screen around each edit.
        ActivityController<PersonalDataActivity> personal = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        assertEquals("张三", text(personal.get(), R.id.tv_name));
        assertEquals("13800138000", text(personal.get(), R.id.tv_phone));

        modify(personal, R.id.ll_name, "王小三");
        modify(personal, R.id.ll_email, "wxs@example.com");
        // Both values reach the server's account record, not just the screen.
        assertEquals("王小三", server.state().account("E1001").name);
        assertEquals("wxs@example.com", server.state().account("E1001").email);
        assertEquals("王小三", text(personal.get(), R.id.tv_name));
        assertEquals("wxs@example.com", text(personal.get(), R.id.tv_email));
        // the company's stored meter id, which the monitor reads, stays
        assertEquals(server.state().company("C1001").dataAmmeterId, SpUtils.get().getString("dataAmmeterId", "-"));

        // Clearing the login and signing in again shows that the new values come back from the
        // server.
        SpUtils.get().clearLoginConfig();
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        PersonalDataActivity again = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertEquals("王小三", text(again, R.id.tv_name));
        assertEquals("wxs@example.com", text(again, R.id.tv_email));
    }

    // ---- job 45: the password checks, a change logs out, only the new password logs in

    @Test
    public void modifyPasswordRefusesBadInputThenChangesIt() {
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        ModifyPwdActivity pwd = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        assertTrue(text(pwd, R.id.tv_phone).contains("13800138000"));
        // With all fields empty, the first check asks for the old password.
        clickFor(pwd.findViewById(R.id.bt_modify_pwd));
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        TestBackend.type(pwd, R.id.et_old_pwd, TestBackend.PASSWORD);
        TestBackend.type(pwd, R.id.et_new_pwd, "New@654321");
        // The confirmation differs from the new password by one digit, and the server's password
        // must stay unchanged.
        TestBackend.type(pwd, R.id.et_confirm_pwd, "New@654322");
        clickFor(pwd.findViewById(R.id.bt_modify_pwd));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(TestBackend.PASSWORD, server.state().password(TestBackend.USER));

        TestBackend.type(pwd, R.id.et_confirm_pwd, "New@654321");
        clickFor(pwd.findViewById(R.id.bt_modify_pwd));
        Intent[] login = new Intent[1];
        // Waits until the screen is finishing and an activity has started, keeping that intent in
        // a one-slot array for the assertion below.
        idleUntil(() -> pwd.isFinishing() && (login[0] = next()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("New@654321", server.state().password(TestBackend.USER));
        // A password change also clears the stored token, which ends the session.
        assertEquals("", SpUtils.get().getString("token", "-"));

        // the old password is refused, the new one logs in
        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestBackend.type(old, R.id.et_id, TestBackend.USER);
        TestBackend.type(old, R.id.et_pwd, TestBackend.PASSWORD);
        // Reset so the toast waited for below can only come from this login attempt.
        ShadowToast.reset();
        TestBackend.click(old, R.id.bt_login);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refused login started nothing.
        assertNull(next());
        // TestBackend.login with the new password returns the main-screen intent.
        assertEquals(MainActivity.class.getName(),
                TestBackend.login(TestBackend.USER, "New@654321").getComponent().getClassName());
    }

    // ---- job 53: NewsAdapter's news rows open the native detail screen

    @Test
    public void newsDelegateRowOpensNewsDetail() {
        // A bare activity hosts the adapter, so no app screen or server data is involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        // Two empty entities are enough; only the row at position 1 is clicked.
        rv.setAdapter(new NewsAdapter(host, Arrays.asList(new NewInfoEntity(), new NewInfoEntity())));
        idleUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        Intent detail = clickFor(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_news));
        assertEquals(NewsDatailActivity.class.getName(), detail.getComponent().getClassName());
        NewsDatailActivity screen = Robolectric.buildActivity(NewsDatailActivity.class, detail).setup().get();
        // The detail screen's title is the app's news_detail string.
        assertEquals(app.getString(R.string.news_detail), text(screen, R.id.tv_title));
    }

    // ---- helpers

    private MainActivity mainOnTab(int tab) {
        Intent intent = TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tab layout's direct child at the given index is that tab's button.
        clickFor(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(tab));
        return main;
    }

    /** The Me tab's view once its company card has loaded. */
    private View meTab() {
        MainActivity main = mainOnTab(3);
        View me = main.getSupportFragmentManager().findFragmentByTag("mineFragment").getView();
        State.Company company = server.state().company(SpUtils.get().getString("company_id", ""));
        TextView name = me.findViewById(R.id.tv_company);
        // Waits until the card shows the server's company name, so callers find the card already
        // loaded.
        idleUntil(() -> company.orgName.equals(name.getText().toString()));
        return me;
    }

    /** Opens ModifyDataActivity from a PersonalData row, saves the value, and returns to the row. */
    private void modify(ActivityController<PersonalDataActivity> personal, int row, String value) {
        Intent edit = clickFor(personal.get().findViewById(row));
        // Paused while the editor runs, then resumed so the row shows the saved value, as on
        // returning to the screen.
        personal.pause();
        ActivityController<ModifyDataActivity> data = Robolectric.buildActivity(ModifyDataActivity.class, edit).setup();
        TestBackend.type(data.get(), R.id.et_content, value);
        // Reset so the wait below sees only the success toast from this save.
        ShadowToast.reset();
        clickFor(data.get().findViewById(R.id.iv_commit));
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The editor is taken down before the personal screen resumes.
        data.pause().stop().destroy();
        personal.resume();
    }

    private Intent next() {
        // Takes the start off the queue, unlike the peek in clickFor.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Clicks the view and returns the activity the click started (null if none) without taking it,
     * so that a later wait for a start still finds a start that an early answer made.
     */
    private Intent clickFor(View view) {
        // The empty loop drains every queued start, so the value returned below can only come from
        // this click.
        while (next() != null) {
            // drop earlier starts
        }
        idle();
        view.performClick();
        idle();
        // Peeks without removing, so a later next() still finds the start.
        return shadowOf(app).peekNextStartedActivity();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static boolean containsEach(List<String> texts, List<String> parts) {
        return parts.stream().allMatch(p -> texts.stream().anyMatch(t -> t.contains(p)));
    }

    private static View viewWithText(Dialog dialog, String text) {
        return findByText(dialog.getWindow().getDecorView(), text);
    }

    /** The RecyclerView row (direct child) holding the text. */
    private static View rowWithText(RecyclerView rv, String text) {
        // Looks only at direct children, which are the rows currently laid out, and fails the test
        // when none holds the text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}

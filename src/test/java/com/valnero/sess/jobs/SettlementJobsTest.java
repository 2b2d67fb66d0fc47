/*
 * Robolectric tests drive the settlement, bill and declaration screens against a stub server that
 * is started fresh and logged into before each test. Each test checks what a screen shows, which
 * intent it starts next and what the server or disk holds afterwards. The helpers open an activity
 * with the given intent aimed at its class and pop the next started intent from the application
 * shadow. They also advance the main looper in 20 ms frames until a list lays out a row with a
 * given text. Expected months are counted back from the server's own month, held in `now`.
 */
package com.valnero.sess.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.valnero.sess.R;
import com.valnero.sess.TestBackend;
import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity;
import com.valnero.sess.mvp.ui.activity.home.PhotoViewActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.SpUtils;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.State;
import stubserver.StubServer;

import static com.valnero.sess.TestBackend.text;
import static com.valnero.sess.TestBackend.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12, 13, 19, 20, 37–39 and 47: settlement notice and PDF, bill photos, declaration history, bill status. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {
    /**
     * The org id that begins the "dt" extra of a settled month's PDF and that keys the company,
     * uploads and declarations read back from the server state.
     */
    private static final String ORG = "C1001";
    private StubServer server;
    /**
     * Month of the server's clock; the tests name rows relative to it, with last month settled and
     * two months back holding uploaded photos.
     */
    private YearMonth now;

    @Before
    public void setUp() {
        // The server must be running before login, since login goes through it.
        server = TestBackend.start();
        server.state().setAppVersion(1, "1.0.0");
        TestBackend.login(TestBackend.USER, TestBackend.PASSWORD);
        // Read from the server state rather than the device clock, so that expected row labels
        // match the months the server reports.
        now = YearMonth.from(server.state().now());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps one test's uploads and sessions out of the
        // next.
        server.stop();
    }

    // Job 39: a settled month opens its PDF (job 13), an unsettled one nothing.
    @Test
    public void settleResultRowOpensTheMonthsPdf() {
        // Extra "type" 3 selects the settlement list, where rows show 未结算 or 已结算; type 2 in the
        // bill test selects the upload-state list.
        RecyclerView rv = open(SettleResultActivity.class, new Intent().putExtra("type", 3)).findViewById(R.id.rv);
        View current = row(rv, R.id.tv_dt, now.toString());
        assertEquals("未结算", text(current, R.id.tv_state));
        current.performClick();
        // next() gives null when no activity was started, so an unsettled month's click must start
        // nothing.
        assertNull(next());
        View last = row(rv, R.id.tv_dt, now.minusMonths(1).toString());
        assertEquals("已结算", text(last, R.id.tv_state));
        last.performClick();
        Intent pdf = next();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("files/settlement.pdf", pdf.getStringExtra("data"));
        // The PDF key is the org id joined to the ISO first day of the month, for example "C1001"
        // followed by "YYYY-MM-01".
        assertEquals(ORG + now.minusMonths(1).atDay(1), pdf.getStringExtra("dt"));
    }

    // Job 12 (reached from job 39 for a company settled by notice page).
    @Test
    public void settleNoticeLoadsTheMonthsPageWithTheSessionCookie() throws Exception {
        // With settleType 1 the settled row starts SettleDetailActivity instead of PdfActivity.
        server.state().company(ORG).settleType = 1;
        RecyclerView rv = open(SettleResultActivity.class, new Intent().putExtra("type", 3)).findViewById(R.id.rv);
        row(rv, R.id.tv_dt, now.minusMonths(1).toString()).performClick();
        Intent notice = next();
        assertEquals(SettleDetailActivity.class.getName(), notice.getComponent().getClassName());
        SettleDetailActivity a = open(SettleDetailActivity.class, notice);
        // getMonthValue is not zero-padded, so month 3 gives "3月结算通知书".
        String title = now.minusMonths(1).getMonthValue() + "月结算通知书";
        assertEquals(title, ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/hny/hnyApp/index.html?consumerResultId=") && url.endsWith("&viewName=4"));
        List<State.Session> sessions = server.state().sessions();
        String cookie = CookieManager.getInstance().getCookie(url);
        // The cookie must carry the id of the newest server session, which is the last one in the
        // list, the one setUp's login opened.
        assertTrue(cookie, cookie.contains("JSESSIONID=" + sessions.get(sessions.size() - 1).id));
        // Fetching the URL outside the WebView with that cookie checks that the server renders the
        // same month's title for this session.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).header("Cookie", cookie).build())
                .execute().body().string();
        assertTrue(page, page.contains(title));
    }

    // Job 13: the PDF a row names is downloaded and shown.
    @Test
    public void pdfIsDownloadedAndShown() throws Exception {
        PdfActivity a = open(PdfActivity.class, new Intent()
                .putExtra("data", "files/settlement.pdf").putExtra("dt", ORG + now.minusMonths(1).atDay(1)));
        PDFView pdf = a.findViewById(R.id.pdf_view);
        idleUntil(() -> pdf.getPageCount() > 0);
        // The bytes written at the path pdfFile derives must equal the seeded settlement.pdf
        // exactly.
        File saved = pdfFile(ORG + now.minusMonths(1).atDay(1));
        assertArrayEquals(server.state().seedFile("settlement.pdf"), Files.readAllBytes(saved.toPath()));
    }

    // Job 13's failures: a saved file that is not a PDF reaches the error listener; a refused
    // download leaves no file behind and tells the user.
    @Test
    public void pdfFailuresReachTheUser() throws Exception {
        // An HTML body is written at the path for dt "bad" before the screen opens, so the viewer
        // is handed a file that is not a PDF.
        File bad = pdfFile("bad");
        bad.getParentFile().mkdirs();
        Files.write(bad.toPath(), "<html>not found</html>".getBytes(StandardCharsets.UTF_8));
        open(PdfActivity.class, new Intent().putExtra("data", "files/settlement.pdf").putExtra("dt", "bad"));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not a PDF"));
        // "files/none.pdf" has no seeded file; the test expects the 下载失败 toast and no file left at
        // the path for dt "none".
        open(PdfActivity.class, new Intent().putExtra("data", "files/none.pdf").putExtra("dt", "none"));
        idleUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pdfFile("none").exists());
    }

    // Job 19: a month's bill photos are listed; photos picked in the selector are uploaded and listed.
    @Test
    public void billPhotosAreListedAndPickedOnesUploaded() throws Exception {
        // Two months back is the month seeded with two photos, so the list starts at 2 and reaches
        // 3 after one upload.
        YearMonth month = now.minusMonths(2);
        ElectricUploadActivity a = openUploads(month);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        idleUntil(() -> shown(rv) == 2);
        TestBackend.click(a, R.id.fab);
        Intent pick = next();
        assertEquals(ImgSelActivity.class.getName(), pick.getComponent().getClassName());
        // The seeded bill.png is copied under a new name so the upload it causes can be told apart
        // by fileName.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bill-new.png");
        png.getParentFile().mkdirs();
        Files.copy(new File(server.state().seedDir, "files/bill.png").toPath(), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The selector's answer is delivered by hand as a one-path list under "result", which is
        // the only way the upload starts here.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(png.getPath()))));
        idleUntil(() -> shown(rv) == 3);
        List<State.Upload> uploads = server.state().uploads(ORG, month.toString());
        // get() throws if no upload named bill-new.png reached the server, failing the test.
        State.Upload added = uploads.stream().filter(u -> u.fileName.equals("bill-new.png")).findFirst().get();
        assertArrayEquals(Files.readAllBytes(png.toPath()), added.bytes);
    }

    // Job 20: a listed photo opens in the preview, is deleted on the server and leaves the list.
    @Test
    public void photoIsShownAndDeleted() {
        YearMonth month = now.minusMonths(2);
        ElectricUploadActivity a = openUploads(month);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        idleUntil(() -> shown(rv) == 2);
        rv.getChildAt(0).performClick();
        Intent preview = next();
        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        PhotoViewActivity p = open(PhotoViewActivity.class, preview);
        // The preview title is position over total, so the first of two photos reads "1/2".
        assertEquals("1/2", ((TextView) p.findViewById(R.id.tv_title)).getText().toString());
        TestBackend.click(p, R.id.iv_commit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The preview finishes only after the confirmed delete completes, so waiting on
        // isFinishing orders the server check after it.
        idleUntil(p::isFinishing);
        assertEquals(1, server.state().uploads(ORG, month.toString()).size());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // The two activities were built separately, so the preview's result is passed to the
        // upload screen by hand before its list can drop to 1.
        shadowOf(a).receiveResult(preview, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        idleUntil(() -> shown(rv) == 1);
    }

    // Job 37: each month shows the declared and the actual energy.
    @Test
    public void declarationHistoryShowsDeclaredAgainstActual() {
        DeclareRecordActivity a = open(DeclareRecordActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        YearMonth last = now.minusMonths(1);
        // Declaration rows label the month with two digits, so month 3 is matched as "03".
        View row = row(rv, R.id.tv_dt, String.format("%02d", last.getMonthValue()));
        State.Company c = server.state().company(ORG);
        // Actual energy is the server's month total over the company's meters divided by 10000 and
        // rounded to 4 places, for example 123456 gives 12.3456, which to2DecStr then formats for
        // display.
        double actual = State.round(server.state().monthEnergy(c.meters(), last) / 10000, 4);
        assertEquals(BigDecimalUtil.to2DecStr(server.state().declared(ORG, last)), text(row, R.id.tv_declare_elect));
        assertEquals(BigDecimalUtil.to2DecStr(actual), text(row, R.id.tv_sjdl));
        // The current month has no actual figure yet and shows "--".
        assertEquals("--", text(row(rv, R.id.tv_dt, String.format("%02d", now.getMonthValue())), R.id.tv_sjdl));
        // a record without a month shows "--" there, and the first dated row still heads its year
        ReflectionHelpers.<List<MeRecordEntity>>getField(a, "mRecords").add(0, new MeRecordEntity());
        // A blank record is inserted at index 0 of the screen's "mRecords" list by reflection, and
        // the adapter is told so the list rebinds.
        rv.getAdapter().notifyDataSetChanged();
        assertEquals("--", text(row(rv, R.id.tv_dt, "--"), R.id.tv_declare_elect));
        // Child 1 is now the first dated row; its year header must still be visible although it is
        // no longer first in the list.
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.ll_declare_year).getVisibility());
    }

    // Job 38: which months' bills are uploaded; a month opens its upload screen (job 19).
    @Test
    public void billManagementShowsUploadedMonthsAndOpensOne() {
        SettleResultActivity a = open(SettleResultActivity.class, new Intent().putExtra("type", 2));
        RecyclerView rv = a.findViewById(R.id.rv);
        // Last month has no photos, so it reads 未上传, while two months back reads 已上传.
        assertEquals("未上传", text(row(rv, R.id.tv_dt, now.minusMonths(1).toString()), R.id.tv_state));
        View uploaded = row(rv, R.id.tv_dt, now.minusMonths(2).toString());
        assertEquals("已上传", text(uploaded, R.id.tv_state));
        uploaded.performClick();
        Intent upload = next();
        assertEquals(ElectricUploadActivity.class.getName(), upload.getComponent().getClassName());
        // Unlike the PDF key, this "dt" is the bare ISO first day of the month with no org prefix.
        assertEquals(now.minusMonths(2).atDay(1).toString(), upload.getStringExtra("dt"));
    }

    // Job 47: a settlement message's PDF is downloaded, the row marked downloaded, and it opens.
    @Test
    public void settleMessageDownloadsItsPdfAndOpensIt() {
        RecyclerView rv = open(SettleActivity.class, new Intent()).findViewById(R.id.rv);
        String title = "上月结算通知书已生成";
        View r = row(rv, R.id.tv_settle_title, title);
        // Before downloading, the button reads 立即下载 and a click on the row starts nothing.
        assertEquals("立即下载", text(r, R.id.bt_download));
        r.performClick();
        assertNull(next());
        r.findViewById(R.id.bt_download).performClick();
        // The row is looked up again on each poll because the list may rebind its views once the
        // state changes.
        idleUntil(() -> "已下载".equals(text(row(rv, R.id.tv_settle_title, title), R.id.bt_download)));
        row(rv, R.id.tv_settle_title, title).performClick();
        PdfActivity p = open(PdfActivity.class, next());
        PDFView pdf = p.findViewById(R.id.pdf_view);
        idleUntil(() -> pdf.getPageCount() > 0);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass aims the caller's intent at the activity, so callers only add extras; setup()
        // runs the lifecycle through to resumed.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private ElectricUploadActivity openUploads(YearMonth month) {
        return open(ElectricUploadActivity.class, new Intent().putExtra("dt", month.atDay(1).toString()));
    }

    private static Intent next() {
        // Each call consumes one queued started intent, so a test must take intents in the order
        // the screens started them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Where PdfActivity keeps the PDF it is given this dt for. */
    private static File pdfFile(String dt) {
        // The file sits in the app's external downloads folder, named from the stored orgName and
        // home_orgId followed by dt and ".pdf".
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                SpUtils.get().getString("orgName", "") + SpUtils.get().getString("home_orgId", "") + dt + ".pdf");
    }

    /** Lets a frame pass so the list lays out what it was given. */
    private static void frame() {
        // Advancing 20 ms of main-looper time lets posted layout and bind work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Counts the laid-out children after one frame, not the adapter's item count.
     */
    private static int shown(RecyclerView rv) {
        frame();
        return rv.getChildCount();
    }

    /** The list row whose view id shows text, waiting for it to appear. */
    private static View row(RecyclerView rv, int id, String text) {
        // A one-slot array lets the polling lambda hand the matched row back out.
        View[] found = new View[1];
        idleUntil(() -> {
            frame();
            // The loop stops at the first child whose view with that id shows exactly the text.
            for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                TextView t = rv.getChildAt(i).findViewById(id);
                if (t != null && text.contentEquals(t.getText())) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}

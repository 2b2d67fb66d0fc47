package com.valnero.sess.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valnero.sess.app.AppConstant;
import com.valnero.sess.common.WEApplication;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 结算单 PDF 后台下载. The file is fetched through the app's OkHttp client (so it carries the
 * session cookie and host routing of every other request) into the app's external Download
 * folder as fileName + ".pdf", the place SettleAdapter and PdfActivity look for it. It is written
 * under a temporary name and renamed when complete, so it exists only once whole. On success a
 * toast shows and true is posted on the EventBus tag AppConstant.DOWNLOAD_SUCCESS ("isDownload");
 * on failure a toast names the title.
 */
public class DownLoadPdf {

    public static void download(Context context, final String url, final String title, final String fileName) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, fileName + ".pdf");
            boolean ok = save(client(app), url, file);
            main.post(() -> {
                if (ok) {
                    Toast.makeText(app, title + " 下载完成", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(true, AppConstant.DOWNLOAD_SUCCESS);
                } else {
                    Toast.makeText(app, title + " 下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }, "download-pdf").start();
    }

    /** The app's OkHttp client when the app component is up, a plain one otherwise. */
    public static OkHttpClient client(Context app) {
        if (app instanceof WEApplication && ((WEApplication) app).getAppComponent() != null) {
            return ((WEApplication) app).getAppComponent().okHttpClient();
        }
        return new OkHttpClient();
    }

    /** GETs url into file (via file + ".tmp"); true when the whole body was written. */
    public static boolean save(OkHttpClient client, String url, File file) {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return false;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                }
            }
            if (file.exists()) file.delete();
            return tmp.renameTo(file);
        } catch (Exception e) {
            tmp.delete();
            return false;
        }
    }
}

package com.valnero.sess.utils.appUpdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.valnero.sess.utils.DownLoadPdf;

import java.io.File;

/**
 * 新版本 APK 后台下载并安装. The package at url is fetched on a background thread through the app's
 * OkHttp client into the app's external Download folder as appName + ".apk" (written under a
 * temporary name, renamed when whole). When it is complete the installer is started with it; a
 * failure shows a toast naming the title.
 */
public class DownLoadApk {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public static void download(Context context, final String url, final String title, final String appName) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, appName + ".apk");
            boolean ok = DownLoadPdf.save(DownLoadPdf.client(app), url, file);
            main.post(() -> {
                if (ok) {
                    install(app, file);
                } else {
                    Toast.makeText(app, title + "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }, "download-apk").start();
    }

    /**
     * Starts the package installer. From Android 7 the file is shared through the app's
     * FileProvider (ImgFileProvider's authority; its paths cover the external files Download
     * folder); where it can't share the file a file:// URI is used.
     */
    private static void install(Context app, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(app, app.getPackageName() + ".image_provider", file);
            } catch (IllegalArgumentException ignored) {
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (uri == null) uri = Uri.fromFile(file);
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}

package com.valnero.sess.utils.appUpdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.valnero.sess.common.WEApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
            boolean ok = save(app, url, file);
            main.post(() -> {
                if (ok) {
                    install(app, file);
                } else {
                    Toast.makeText(app, title + "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }, "download-apk").start();
    }

    private static boolean save(Context app, String url, File file) {
        OkHttpClient client = app instanceof WEApplication && ((WEApplication) app).getAppComponent() != null
                ? ((WEApplication) app).getAppComponent().okHttpClient() : new OkHttpClient();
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

    /**
     * Starts the package installer. From Android 7 the file is shared through the app's
     * FileProvider (the first provider of a FileProvider class in the manifest; its paths must
     * cover the external files Download folder); without one a file:// URI is used.
     */
    private static void install(Context app, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = fileProviderAuthority(app);
            try {
                if (authority != null) uri = FileProvider.getUriForFile(app, authority, file);
            } catch (IllegalArgumentException ignored) {
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (uri == null) uri = Uri.fromFile(file);
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private static String fileProviderAuthority(Context app) {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo p : providers) {
                    if (p.name != null && p.name.endsWith("FileProvider")) return p.authority.split(";")[0];
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}

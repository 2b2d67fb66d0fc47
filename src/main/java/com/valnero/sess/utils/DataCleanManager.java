package com.valnero.sess.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清除。Clearing empties the external cache directory and the directories handed
 * in (the caller hands in the internal cache); preferences and databases are left alone, so the
 * login survives.
 */
public class DataCleanManager {

    /** Empties the external cache directory and each of the given directories (they are kept, empty). */
    public static void cleanApplicationData(Context context, String... filePaths) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                if (path != null) deleteContents(new File(path));
            }
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }

    /** Total size in bytes of the files under dir (a plain file gives its own length). */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) size += getDirSize(f);
        }
        return size;
    }

    /** A byte count as "512.00KB", "1.25MB", "2.00GB" or "1.00TB"; below 1 KB gives "0KB". */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0KB";
        double mb = kb / 1024;
        if (mb < 1) return round(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return round(mb) + "MB";
        double tb = gb / 1024;
        if (tb < 1) return round(gb) + "GB";
        return round(tb) + "TB";
    }

    private static String round(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

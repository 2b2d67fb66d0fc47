// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class DataHelper {
    private DataHelper() {
    }

    /** The app's cache folder: on external storage when it is mounted, else internal. */
    public static File getCacheFile(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return makeDirs(dir);
    }

    /** Creates the folder (and its parents) if missing; returns it. */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}

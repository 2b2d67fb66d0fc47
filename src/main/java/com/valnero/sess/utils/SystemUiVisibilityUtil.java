package com.valnero.sess.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiVisibilityUtil {

    /**
     * 添加 flag
     * @param view
     * @param flags
     */
    public static void addFlags(View view, int flags) {
        // Bits are OR-ed in, so visibility 0x5 with flags 0x2 becomes 0x7 and other flags are
        // kept.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | flags);
    }

    /**
     * 清楚 flags
     * @param view
     * @param flags
     */
    public static void clearFlags(View view, int flags) {
        // Only the given bits are removed: 0x5 with flags 0x4 becomes 0x1.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags);

    }

    /**
     * 是否包含 flag
     * @param view
     * @param flags
     * @return
     */
    public static boolean hasFlags(View view, int flags) {
        // True only when every bit in flags is set. Flags 0 always gives true.
        return (view.getSystemUiVisibility() & flags) == flags;
    }

    public static void hideStatusBar(Window window, boolean hide) {
        if (hide) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(params);
            // Showing the status bar again removes FLAG_LAYOUT_NO_LIMITS added when hiding it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}

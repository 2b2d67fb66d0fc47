package lecho.lib.hellocharts.util;

import android.content.Context;

/**
 * Keeps the application context for the chart module, so chart classes can show toasts
 * (through ToastManager) without a context of their own. The app registers it at start.
 */
public class ToastUtilLibs {
    private static Context sContext;

    public static void register(Context context) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /** Shows a short toast with the registered context; nothing before register. */
    public static void showToast(String text) {
        if (sContext != null) {
            ToastManager.showToast(text, sContext);
        }
    }
}

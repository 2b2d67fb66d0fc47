/*
 * Shows short or long toasts through one shared static Toast. The first call creates it, and each
 * later call reuses it by changing its text and duration. cancelToast hides it when one exists.
 */
package lecho.lib.hellocharts.util;

import android.content.Context;
import android.widget.Toast;

public class ToastManager {

    private static Toast toast;

    public static void showToast(String text, Context cx) {
        // Only the first call's Context builds the toast; later calls ignore their Context.
        if (toast == null) {
            toast = Toast.makeText(cx, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLongToast(String text, Context cx) {
        if (toast == null) {
            toast = Toast.makeText(cx, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

}

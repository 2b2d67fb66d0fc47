package com.valnero.sess.utils.base64;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 编解码 (UTF-8 text, standard alphabet with padding, no line breaks). The login, SMS and
 * password requests send their fields in this form. Null stays null.
 */
public class BASE64Util {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        if (base64 == null) return null;
        return new String(Base64.decode(base64, Base64.NO_WRAP), UTF_8);
    }
}

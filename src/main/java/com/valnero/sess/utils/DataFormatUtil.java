package com.valnero.sess.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值字符串格式化。A null or unparsable text gives null, which the charts treat as no reading.
 */
public class DataFormatUtil {

    /** The value times 100, rounded half up to two decimals: "0.1234" gives "12.34". */
    public static String doubleTo2pRTstr100(String value) {
        return doubleTo2pRTstr(value, true);
    }

    /**
     * The value rounded half up to two decimals, multiplied by 100 first when times100 is set:
     * "3.456" gives "3.46".
     */
    public static String doubleTo2pRTstr(String value, boolean times100) {
        if (value == null) return null;
        try {
            BigDecimal b = new BigDecimal(value.trim());
            if (times100) b = b.multiply(BigDecimal.valueOf(100));
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

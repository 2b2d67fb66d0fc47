package com.valnero.sess.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数值格式化：四舍五入保留小数位。
 * A value that is not a finite number (for example a deviation divided by zero) shows as "--".
 */
public class BigDecimalUtil {

    private static BigDecimal scale(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP);
    }

    private static boolean invalid(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    /** Two decimals for display: 12.3 gives "12.30". */
    public static String to2Dec(double value) {
        return invalid(value) ? "--" : scale(value, 2).toPlainString();
    }

    /** Rounded to two decimals as a value text, without trailing zeros: 12.304 gives "12.3". */
    public static String to2DecStr(double value) {
        if (invalid(value)) return "--";
        BigDecimal b = scale(value, 2).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    /** Rounded to two decimals: 12.345 gives 12.35. */
    public static BigDecimal toBigDec(double value) {
        return invalid(value) ? BigDecimal.ZERO : scale(value, 2);
    }

    /** Rounded to a whole number: 42.5 gives "43". */
    public static String toZeroDec(double value) {
        return invalid(value) ? "--" : scale(value, 0).toPlainString();
    }

    /** "0.00" */
    public static String dfFormat2(double value) {
        return format(value, "0.00");
    }

    /** "0.0000" */
    public static String dfFormat4(double value) {
        return format(value, "0.0000");
    }

    private static String format(double value, String pattern) {
        if (invalid(value)) return "--";
        // A '.' whatever the device locale (LoadFragment parses dfFormat4's text), and rounded on
        // the decimal value like to2Dec, so a table cell and a chart label agree.
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(BigDecimal.valueOf(value));
    }
}

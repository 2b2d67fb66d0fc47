package com.valnero.sess.utils;

import java.text.DecimalFormat;

/**
 * 文件工具类
 */
public class FileUtil {

    /** A byte count as text: 0 gives "0B", 2097152 gives "2.00MB", 1536 gives "1.50KB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size <= 0) return "0B";
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return df.format(size / 1024d) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024d * 1024)) + "MB";
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}

package com.valnero.sess.utils;

import com.valnero.sess.mvp.model.entity.PicInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电费单图片的共享列表：tempSelectBitmap holds the image URLs shown, tempSelectFile the records
 * they came from, index for index.
 */
public class BimpListUtil {

    public static List<String> tempSelectBitmap = new ArrayList<>();
    public static List<PicInfoEntity> tempSelectFile = new ArrayList<>();

    /** Empties both lists (the lists themselves stay the same objects, as adapters hold them). */
    public static void initBitmapCache() {
        tempSelectBitmap.clear();
        tempSelectFile.clear();
    }
}

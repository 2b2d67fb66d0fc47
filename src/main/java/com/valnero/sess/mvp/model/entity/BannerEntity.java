/*
 * Standalone banner response with its own code, message and list of Data items, each holding an
 * image path, id and title.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class BannerEntity {

    public String message;
    public int code;

    /**
     * Only code 200 returns true, so any other code, including the default 0 of an unset field,
     * returns false.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public List<Data> data;

    public static class Data {
        public String imgPath;
        public String id;
        public String title;
    }
}

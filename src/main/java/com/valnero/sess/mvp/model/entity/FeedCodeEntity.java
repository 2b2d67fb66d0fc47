/*
 * Feedback code response whose data is a list of Data dictionary entries, each with a code, name,
 * value, state and category.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class FeedCodeEntity extends BaseJson<List<FeedCodeEntity.Data>> {

    public static class Data {

        public String code;
        public String dictId;
        public String name;
        public DictionaryCategory dictionaryCategory;
        public int state;
        public String value;

        /**
         * This category has dictCateId where the other category classes have dictCateCode, so it
         * reads a different JSON key.
         */
        public static class DictionaryCategory {

            public String dictCateId;
            public String code;
            public String name;
            public String rem;
            public int state;
        }
    }
}

/*
 * Standalone dictionary code response that does not extend BaseBeen, with a single Data entry
 * holding code, name, value, state and a category.
 */
package com.valnero.sess.mvp.model.entity;

public class DictCodeEntity {

    public String message;
    public int code;

    public boolean isSuccess() {
        return code == 200;
    }

    public Data data;

    /**
     * Both this entry and its category keep a plain code field. This differs from
     * DictionaryCategory and PowerLevel, which map the key code onto codeX.
     */
    public static class Data {
        public String dictId;
        public String code;
        public String name;
        public String value;
        public DictionaryCategory dictionaryCategory;
        public int state;

        public static class DictionaryCategory {
            public String dictCateCode;
            public String code;
            public String name;
            public String rem;
            public int state;
        }
    }
}

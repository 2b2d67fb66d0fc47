/*
 * Standalone help-issue response that does not extend BaseBeen; it groups ProblemGuides entries
 * under each problemType.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class IssueEntity {

    public int code;

    /**
     * Only code 200 returns true, so an unset code, which defaults to 0, returns false.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String message;
    public List<Data> data;

    public static class Data {

        public String problemType;
        public List<ProblemGuides> problemGuides;

        public static class ProblemGuides {
            public String noticeId;
            public String title;
            public String problemGuideId;
            public String appId;
        }
    }
}

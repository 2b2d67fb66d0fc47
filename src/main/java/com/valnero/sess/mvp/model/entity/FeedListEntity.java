/*
 * Feedback list response; getData() returns Data, whose data list holds FeedInfo posts with an id,
 * org name, time, content and reply.
 */
package com.valnero.sess.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class FeedListEntity extends BaseJson<FeedListEntity.Data> {

    public static class FeedInfo {
        public String postId;
        public String orgName;
        public String createTime;
        public String content;
        public String replyContent;

        /**
         * Each getter returns "--" when its field is null or empty. For example, a post with no
         * reply shows "--" for the reply while its content still shows. Reading the public fields
         * directly skips this substitution.
         */
        public String getPostId() {
            return TextUtils.isEmpty(postId) ? "--" : postId;
        }

        public String getOrgName() {
            return TextUtils.isEmpty(orgName) ? "--" : orgName ;
        }

        public String getCreateTime() {
            return TextUtils.isEmpty(createTime) ? "--" : createTime;
        }

        public String getContent() {
            return TextUtils.isEmpty(content) ? "--" : content;
        }

        public String getReplyContent() {
            return TextUtils.isEmpty(replyContent) ? "--" : replyContent;
        }
    }

    public static class Data {
        public List<FeedInfo> data;
    }
}

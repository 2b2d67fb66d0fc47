/*
 * Upload response: a code and message plus Data describing the stored file.
 */
package com.valnero.sess.mvp.model.entity;

public class UploadFileEntity {


    /**
     * Unlike MonitorEntity, this class has no isSuccess helper, so callers compare code
     * themselves.
     */
    public int         code;
    public String      message;
    public Data data;

    public static class Data {
        public String fileName;
        public String fileRecordId;
        public String filePath;
        public String creater;
        public String fileExt;
        public String createTime;
        public int    fileSize;
        public int    state;

    }
}

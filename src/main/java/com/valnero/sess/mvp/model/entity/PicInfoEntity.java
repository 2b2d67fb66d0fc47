/*
 * Metadata for one uploaded picture: ids, file name, path, org name and times, all Strings.
 */
package com.valnero.sess.mvp.model.entity;

public class PicInfoEntity {


    public String uploadTime;
    public String fileName;
    public String orgName;
    public String dt;
    public String filePath;
    public String fileRecordId;
    public String id;
}

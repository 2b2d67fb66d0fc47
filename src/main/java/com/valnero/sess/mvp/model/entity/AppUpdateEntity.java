/*
 * Version-update response whose type parameter is the class itself, so getData() returns another
 * AppUpdateEntity with these same fields.
 */
package com.valnero.sess.mvp.model.entity;

/**
 * @Description 版本更新
 */
public class AppUpdateEntity extends BaseJson<AppUpdateEntity> {

    public int versionCode;
    public String versionName;
    public String updateMessage;
    public String appFilePath;
    public String name;
    public long fileSize;
    public boolean upgrade;
}

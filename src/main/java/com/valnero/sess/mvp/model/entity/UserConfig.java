/*
 * Holds org id, telephone, org name, session id and dt, all as Strings.
 */
package com.valnero.sess.mvp.model.entity;

public class UserConfig {
    public String orgId;
    public String telephone;
    public String orgName;
    public String sessionId;
    public String dt;
}

/*
 * Minimal client record holding an org id, a name and an int relation type.
 */
package com.valnero.sess.mvp.model.entity;

public class ClientInfoEntity {

    public String orgId;
    public String orgName;
    public int relationType;
}

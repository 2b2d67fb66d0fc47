/*
 * Service contact with a nickname, login code and org id; it extends BaseListJson of itself.
 */
package com.valnero.sess.mvp.model.entity;

public class ServiceEntity extends BaseListJson<ServiceEntity>{

    public String nickname;
    public String loginCode;
    public String orgId;
}

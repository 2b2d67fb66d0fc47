/*
 * Client list response that adds a list of OrgInfo to BaseBeen's code and message.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表
 */

public class ClientInfoListEntity extends BaseBeen implements Serializable{
    public List<OrgInfo> data;

}

/*
 * Organization record with contact details, codes, parent id, ordering ix, type and class ints,
 * and audit fields. It nests an OrgEmp and an AdminArea.
 */
package com.valnero.sess.mvp.model.entity;

public class OrgCom {

    public String orgId;
    public String updater;
    /**
     * The nested object references stay null until set, so check them before reading through.
     */
    public OrgEmp orgEmp;
    public String logoFileName;
    public String contact;
    public String createTime;
    public String pOrgId;
    public int    ix;
    public int    orgClass;
    public AdminArea adminArea;
    public String address;
    public int    orgType;
    public String creater;
    public String postCode;
    public String rem;
    public int    state;
    public String telephone;
    public String updateTime;
    public String orgCode;
    public String orgName;
}

/*
 * Company message response whose data is another CompMsgEntity; the org, industry and area are
 * flattened into ids, names and codes.
 */
package com.valnero.sess.mvp.model.entity;

public class CompMsgEntity extends BaseJson<CompMsgEntity> {

    public String orgCode;
    public String orgName;
    public String address;
    public String telephone;
    public String contact;
    public String orgId;
    public String industryId;
    public String areaCode;
    public int state;
    public String areaFullName;
    /**
     * With no SerializedName, this field reads the JSON key girdName exactly as it is spelled.
     */
    public String girdName;
    public String industryName;
    public String gridCode;
    public int estimateEnergy;
}

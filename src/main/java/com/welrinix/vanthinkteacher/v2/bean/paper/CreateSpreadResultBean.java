/*
 * Gson-mapped holder for one JSON result from the server; each public field is filled from the key
 * named in its @SerializedName, so the Java names may change but the key strings must match the
 * payload.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

public class CreateSpreadResultBean {

    @SerializedName("account_id")
    public int accountId;
    @SerializedName("name")
    public String name;
    @SerializedName("contact")
    public String contact;
    @SerializedName("type")
    public String type;
    @SerializedName("logo_src")
    public String logoSrc;
    @SerializedName("qrcode_src")
    public String qrcodeSrc;
    @SerializedName("url")
    public String url;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("id")
    public int id;
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("completes_sum")
    public int completesSum;
    @SerializedName("school_name")
    public String schoolName;

    /**
     * Unlike the other keys this one is camelCase, so it must keep this exact spelling.
     */
    @SerializedName("forceDeleting")
    public boolean forceDeleting;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here, or null when the key is
     * missing or null.
     */
    @SerializedName("deleted_at")
    public Object deletedAt;
}

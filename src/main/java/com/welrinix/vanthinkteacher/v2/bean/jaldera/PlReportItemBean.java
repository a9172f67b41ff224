/*
 * Carries one row of a report as Gson reads it: a name, an avatar URL, a list of tag URLs, and two
 * times kept as strings.
 */
package com.welrinix.vanthinkteacher.v2.bean.jaldera;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlReportItemBean {
    @SerializedName("name")
    public String name;
    @SerializedName("head_url")
    public String headUrl;
    @SerializedName("tag_urls")
    public List<String> tags;
    @SerializedName("first_time")
    public String firstTime;
    @SerializedName("total_time")
    public String totalTime;
}

/*
 * Wraps just the route object parsed from a report response with Gson.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2ReportBean {

    @SerializedName("route")
    var route: RouteBean? = null

}

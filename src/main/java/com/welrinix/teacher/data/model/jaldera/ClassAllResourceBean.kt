/*
 * Holds one Gson-parsed page of class resources: the total count and the resources on this page.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName

class ClassAllResourceBean {

    @SerializedName("total")
    var total = 0

    @SerializedName("list")
    var resourceList: ArrayList<ResourceBean> = ArrayList()

    class ResourceBean : ClassResourceBean.ResourceBean() {
        // Has no SerializedName, so Gson reads it from the JSON key createDate.
        var createDate = ""
    }
}

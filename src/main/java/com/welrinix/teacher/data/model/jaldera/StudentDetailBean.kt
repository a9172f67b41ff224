/*
 * Gson model pairing one student with a list of IconRouteBean entries; missing keys keep empty
 * defaults.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

class StudentDetailBean {

    @SerializedName("student")
    var student: StudentBean = StudentBean()

    @SerializedName("list")
    var list: List<IconRouteBean> = mutableListOf()
}

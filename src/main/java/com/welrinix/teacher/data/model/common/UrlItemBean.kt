/*
 * Data class mapping one URL record from JSON: the url with its project, group, sub-group, branch
 * and label, an id, an integer availability flag, and creation and update times kept as strings.
 */
package com.welrinix.teacher.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor, and equals,
 * hashCode and copy cover all eleven fields.
 */
data class UrlItemBean(
    @SerializedName("branch")
    var branch: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("extra")
    var extra: String = "",
    @SerializedName("group")
    var group: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("is_available")
    var isAvailable: Int = 0,
    @SerializedName("label")
    var label: String = "",
    @SerializedName("project")
    var project: String = "",
    @SerializedName("sub_group")
    var subGroup: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("url")
    var url: String = ""
)

/*
 * Gson model holding two optional MediaConfig values, crop and pick; either stays null when
 * absent.
 */
package com.welrinix.teacher.data.model.web

import com.google.gson.annotations.SerializedName

import com.welrinix.lib.media.service.media.MediaConfig

class MediaEditBean {

    @SerializedName("crop")
    var crop: MediaConfig? = null

    @SerializedName("pick")
    var pick: MediaConfig? = null
}

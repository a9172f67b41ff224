package com.welrinix.lib.media.picture

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.service.media.MediaModel

/**
 * The "media_data" JSON of PhotoListActivity: the media to page through and the one shown first.
 */
class PhotoListData {

    @SerializedName("list")
    var list: List<MediaModel>? = null

    @SerializedName("position")
    var position: Int = 0
}

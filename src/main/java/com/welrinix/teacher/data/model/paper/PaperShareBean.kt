/*
 * Wraps the share data for a paper under the JSON key "share".
 */
package com.welrinix.teacher.data.model.paper

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean

class PaperShareBean {
    @SerializedName("share")
    var share: ShareBean? = null
}

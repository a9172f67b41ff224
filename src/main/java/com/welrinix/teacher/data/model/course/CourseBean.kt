/*
 * Gson-mapped course entry whose integer status drives the helpers: the isX checks read status or
 * dino, the changeX methods write them, and getTagColor, getTagText and isSampleTag derive a tag
 * colour, tag text and filter match from those checks. The class is open, so subclasses inherit
 * these helpers.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean

open class CourseBean {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    //状态: -2147483647 删除, 0 未上架, 1 已上架, 2 已下架
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("sections")
    var sections: Int = 0

    @SerializedName("class_count")
    var classCount: Int = 0

    @SerializedName("student_count")
    var studentCount: Int = 0

    @SerializedName("homework_count")
    var homeworkCount: Int = 0

    @SerializedName("is_dino")
    var dino: Int = 0

    @SerializedName("option")
    var option: List<ItemOptionBean>? = null

    //用于计算显示不同标签颜色
    fun getTagColor(): Int {
        // Status 1 gives dark blue, 2 gives yellow, and any other value, including 0 and the
        // delete value, gives orange.
        return when {
            isUp() -> R.color.themeDarkBlueColor
            isDown() -> R.color.themeYellowColor
            else -> R.color.themeOrangeColor
        }
    }

    //是否可以批改作业 0不可以 1可以
    @SerializedName("can_handle_homework")
    var canHandleHomework: Int = 0

    /**
     * Only the value 1 counts as allowed; any other value, not just 0, reads as false.
     */
    fun canHandleHomework() = canHandleHomework == 1

    //用于显示状态文字说明
    fun getTagText(): String {
        // Same branching as getTagColor, so a deleted course also gets 未上架, since only 1 and 2
        // have their own text.
        return when {
            isUp() -> "已上架"
            isDown() -> "已下架"
            else -> "未上架"
        }
    }

    fun isUp() = status == 1

    fun isDelete() = status == -2147483647

    fun isDown() = status == 2

    fun isNotYet() = status == 0

    fun isDino() = dino == 1

    /**
     * Each changeX sets status alone and leaves dino untouched; no method here clears dino once
     * changeDino has set it.
     */
    fun changeUp() {
        status = 1
    }

    fun changeDelete() {
        status = -2147483647
    }

    fun changeDown() {
        status = 2
    }

    fun changeNotYet() {
        status = 0
    }

    fun changeDino() {
        dino = 1
    }

    //样本课只有一下几种情况之一成立时才显示
    fun isSampleTag(tag: String): Boolean {
        // Deleted courses never match; otherwise an empty tag or "all" matches any course, and
        // each named tag matches one state. Example: status 2 with "revoke" gives true, status 2
        // with "shelves" gives false, and an unknown tag gives false.
        return when {
            isDelete() -> false
            tag.isEmpty() -> true
            "all" == tag -> true
            isDino() && "dino" == tag -> true
            isNotYet() && "draft" == tag -> true
            isUp() && "shelves" == tag -> true
            isDown() && "revoke" == tag -> true
            else -> false
        }
    }


    //下数据提示
    @SerializedName("message")
    var message: String = ""

    //下数据提示图片
    @SerializedName("lesson_hiatus_homework_img")
    var messageImg: String = ""

    //标签
    @SerializedName("label_list")
    var labelList: List<UploadLabelBean> = arrayListOf()


}

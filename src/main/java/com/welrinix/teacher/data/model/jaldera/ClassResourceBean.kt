/*
 * Describes one class-resource response as Gson-mapped classes: a list of calendar strings, a
 * selected string and a list of resource entries. Each ResourceBean has a type string that decides
 * which of its four nested beans (homework, course, paper, weekly) holds the payload. The other
 * three stay at their empty defaults. Derived getters on ResourceBean and HomeworkBean turn type
 * codes into Chinese display labels and flags, without touching the payload. The classes share no
 * state and need no call order: Gson fills them by reflection during parsing, and callers read
 * them afterwards.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

/**
 * Kotlin gives this class, and each nested one, a no-argument constructor because no property
 * needs an argument. Gson therefore runs these initializers, and a key absent from the JSON keeps
 * the default shown here: an empty list, an empty string or an empty bean.
 */
class ClassResourceBean {
    @SerializedName("calendar")
    var calendar: ArrayList<String> = ArrayList()
    /**
     * Nothing here checks that selected matches one of the calendar entries. It stays "" when the
     * key is absent.
     */
    @SerializedName("selected")
    var selected: String = ""
    /**
     * The property name differs from its JSON key "list". Renaming the Kotlin property is
     * harmless, but changing the annotation value changes which key Gson reads.
     */
    @SerializedName("list")
    var resourceList: ArrayList<ResourceBean> = ArrayList()

    /**
     * One resource entry. Only the nested bean whose key matches type is the one to read. The
     * others are default-constructed when their keys are absent, so reading them yields empty
     * values rather than null.
     */
    open class ResourceBean {
        // 每个item都代表一个资源
        @SerializedName("type")
        var type: String = ""
        @SerializedName("homework")
        var homework: HomeworkBean = HomeworkBean()
        @SerializedName("course")
        var course: CourseBean = CourseBean()
        // The JSON key and the type value are both "test", but the Kotlin property is named paper.
        // Code that branches on isTest must read paper.
        @SerializedName("test")
        var paper: PaperBean = PaperBean()
        @SerializedName("weekly")
        var weekly: WeeklyBean = WeeklyBean()

        // Maps type to a Chinese display label by exact, case-sensitive match; for example
        // "weekly" gives "周报". Any other value, including "" or "Course", gives "", so a screen
        // showing this label shows blank text rather than failing.
        val resourceType: String
            get() =
                when (type) {
                    "course" -> "AI课程"
                    "weekly" -> "周报"
                    "homework" -> "练习"
                    "test" -> "试卷"
                    else -> ""
                }

        // The four is* flags test the same strings that resourceType matches. At most one of them
        // can be true, and all four are false for any type that resourceType maps to "".
        val isCourse: Boolean
            get() = type == "course"

        val isHomework: Boolean
            get() = type == "homework"

        val isTest: Boolean
            get() = type == "test"

        val isWeekly: Boolean
            get() = type == "weekly"
    }

    /**
     * Payload for type "homework". Its own type field is a second code, read by typeValue, and is
     * separate from ResourceBean.type.
     */
    class HomeworkBean {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        /**
         * Values outside the four codes that typeValue knows still deserialize; typeValue simply
         * maps them to "".
         */
        @SerializedName("type")
        var type: String = ""

        @SerializedName("description")
        var description: String = ""

        /**
         * 作业模式
         */
        @SerializedName("mode")
        var mode: String = ""

        /**
         * 周期
         */
        @SerializedName("interval")
        var interval: String = ""

        @SerializedName("homework_type_id")
        var homeworkTypeId: Int = 0

        /**
         * These flags and counts are Int, not Boolean. Gson's boolean reading does not accept a
         * JSON number, so an Int holds whatever integer arrives, and 0 when the key is missing.
         */
        @SerializedName("is_active")
        var isActive: Int = 0

        @SerializedName("is_public")
        var isPublic: Int = 0

        @SerializedName("is_publish")
        var isPublish: Int = 0

        @SerializedName("lesson_id")
        var lessonId: Int = 0
        @SerializedName("section")
        var section: Int = 0

        @SerializedName("status")
        var status: Int = 0
        @SerializedName("student_count")
        var studentCount: Int = 0
        /**
         * sunCount and sunRemain are nullable while most strings here default to "". Callers must
         * handle null, which is the value when the key is missing or null.
         */
        @SerializedName("sun_count")
        var sunCount: String? = null
        @SerializedName("sun_remain")
        var sunRemain: String? = null
        @SerializedName("teacher_id")
        var teacherId: Int = 0
        @SerializedName("jaldera_id")
        var jaldeRaId: Int = 0

        /**
         * testbank_array is read as one String, while res_testbank_array below is a JSON array
         * read into ArrayList<String>. The two keys are parsed differently.
         */
        @SerializedName("testbank_array")
        var testBankArray: String = ""

        @SerializedName("public_jaldera_ids")
        var publicJaldeRaIds: String = ""

        @SerializedName("res_testbank_array")
        var resTestBankArray: ArrayList<String> = ArrayList()

        @SerializedName("sort")
        var sort: String = ""

        @SerializedName("deleted_at")
        var deletedAt: String = ""

        @SerializedName("created_at")
        var createdAt: String = ""
        @SerializedName("updated_at")
        var updatedAt: String = ""

        /**
         * Nested objects default to empty instances, so a chain like lessonQuoted.name returns ""
         * instead of failing when the key is absent.
         */
        @SerializedName("lesson_quoted")
        var lessonQuoted: LessonQuoted = LessonQuoted()

        @SerializedName("jaldera")
        var jaldera: Jaldera = Jaldera()

        @SerializedName("type_name")
        var typeName: String = ""

        @SerializedName("status_name")
        var statusName: String = ""

        @SerializedName("jaldera_name")
        var jaldeRaName: String = ""

        @SerializedName("list")
        var list: ArrayList<ItemBean> = ArrayList()

        /**
         * typeIcon, route and iconList appear under the same keys in all four payload beans.
         * Display code can read them from whichever bean the resource type selects.
         */
        @SerializedName("type_icon")
        var typeIcon: String = ""

        @SerializedName("route")
        var route: RouteBean = RouteBean()

        @SerializedName("icon_list")
        var iconList: ArrayList<ItemOptionBean> = ArrayList()

        /**
         * Maps the homework's own type code to a label; for example "after" gives "课后" and "photo"
         * gives "拍照". An unknown or empty code gives "".
         */
        val typeValue: String
            get() {
                return when (type) {
                    "before" -> "课前"
                    "self" -> "自定义"
                    "after" -> "课后"
                    "photo" -> "拍照"
                    else -> ""
                }
            }

        /**
         * Object nested under the "jaldera" key. Its timestamp keys are "create_at" and
         * "update_at", unlike the "created_at" and "updated_at" used by HomeworkBean, so each
         * annotation must keep its own spelling.
         */
        class Jaldera {
            @SerializedName("active_url")
            var activeUrl: String = ""
            /**
             * startTime and endTime are the only nullable fields in this class, and they are null
             * when absent.
             */
            @SerializedName("end_time")
            var endTime: String? = null
            @SerializedName("id")
            var id: String = ""
            @SerializedName("is_active")
            var isActive: Int = 0
            @SerializedName("join_available")
            var joinAvailable: Int = 0
            @SerializedName("name")
            var name: String = ""
            @SerializedName("school_id")
            var schoolId: Int = 0
            @SerializedName("start_time")
            var startTime: String? = null
            @SerializedName("student_count")
            var studentCount: Int = 0
            @SerializedName("type")
            var type: String = ""
            @SerializedName("jaldera_code")
            var jalderaCode: String = ""

            @SerializedName("create_at")
            var createAt: String = ""
            @SerializedName("update_at")
            var updateAt: String = ""
        }

        /**
         * Here origin_type is mapped to lessonType, while CourseBean maps the same key to
         * originType.
         */
        class LessonQuoted {
            @SerializedName("account_id")
            var accountId: Int = 0

            @SerializedName("homework_count")
            var homeworkCount: Int = 0

            @SerializedName("id")
            var id: String = ""
            @SerializedName("is_public")
            var isPublic: Int = 0
            @SerializedName("name")
            var name: String = ""
            @SerializedName("origin_id")
            var originId: Int = 0
            @SerializedName("origin_type")
            var lessonType: String = ""
            @SerializedName("school_id")
            var schoolId: Int = 0
            @SerializedName("sections")
            var sections: Int = 0
            @SerializedName("status")
            var status: Int = 0
            @SerializedName("jaldera_id")
            var jaldeRaId: Int = 0

            @SerializedName("create_at")
            var createAt: String = ""
            @SerializedName("update_at")
            var updateAt: String = ""
        }

        /**
         * Has the same three keys as the ItemBean classes in CourseBean, PaperBean and WeeklyBean.
         * Each is a separate type, though, so a list of one cannot be assigned to another without
         * copying.
         */
        class ItemBean {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("value")
            var value: String = ""

            @SerializedName("expand")
            var expand: String = ""
        }
    }

    /**
     * Payload for type "course", read when isCourse is true. Like HomeworkBean it uses
     * "created_at" and "updated_at", while its nested maps mix both timestamp spellings.
     */
    class CourseBean {
        @SerializedName("account_id")
        var accountId: Int = 0
        @SerializedName("homework_count")
        var homeworkCount: Int = 0
        @SerializedName("id")
        var id: String = ""
        @SerializedName("is_public")
        var isPublic: Int = 0
        @SerializedName("name")
        var name: String = ""
        @SerializedName("origin_id")
        var originId: Int = 0
        @SerializedName("origin_type")
        var originType: String = ""
        @SerializedName("school_id")
        var schoolId: Int = 0
        @SerializedName("sections")
        var sections: Int = 0
        @SerializedName("status")
        var status: Int = 0
        @SerializedName("jaldera_id")
        var jalderaId: Int = 0

        @SerializedName("created_at")
        var createdAt: String = ""
        /**
         * section is a String here but an Int in HomeworkBean and HomeworkMap, so comparing them
         * needs a conversion.
         */
        @SerializedName("section")
        var section: String = ""
        @SerializedName("updated_at")
        var updatedAt: String = ""

        @SerializedName("type_name")
        var typeName: String = ""
        @SerializedName("type")
        var type: String = ""
        @SerializedName("date")
        var date: String = ""
        @SerializedName("list")
        var list: ArrayList<ItemBean> = ArrayList()
        @SerializedName("jaldera_name")
        var jaldeRaName: String = ""
        /**
         * homeworkMap is empty rather than null when the key is absent, so iterating it needs no
         * null check.
         */
        @SerializedName("homework_map")
        var homeworkMap: ArrayList<HomeworkMap> = ArrayList()
        @SerializedName("student_map")
        var studentMap: ArrayList<StudentMap> = ArrayList()

        @SerializedName("type_icon")
        var typeIcon: String = ""

        @SerializedName("route")
        var route: RouteBean = RouteBean()

        @SerializedName("icon_list")
        var iconList: ArrayList<ItemOptionBean> = ArrayList()

        class ItemBean {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("value")
            var value: String = ""

            @SerializedName("expand")
            var expand: String = ""
        }

        /**
         * accuracy and completionRate are Int and default to 0, so a missing value cannot be told
         * apart from a real 0. finishedAt and spendTime are null when absent.
         */
        class StudentMap {
            @SerializedName("accuracy")
            var accuracy: Int = 0
            @SerializedName("completion_rate")
            var completionRate: Int = 0

            @SerializedName("finished_at")
            var finishedAt: String? = null

            @SerializedName("id")
            var id: String = ""
            @SerializedName("spend_time")
            var spendTime: String? = null
            @SerializedName("student_id")
            var studentId: Int = 0

            @SerializedName("create_at")
            var createAt: String = ""
            @SerializedName("update_at")
            var updateAt: String = ""
        }

        /**
         * Its timestamps use "created_at" and "updated_at", while the nested Homework uses
         * "create_at" and "update_at".
         */
        class HomeworkMap {
            @SerializedName("created_at")
            var createdAt: String = ""

            @SerializedName("deleted_at")
            var deletedAt: String = ""

            @SerializedName("homework")
            var homework: Homework = Homework()

            @SerializedName("homework_id")
            var homeworkId: Int = 0

            @SerializedName("id")
            var id: String = ""

            @SerializedName("origin_homework_id")
            var originHomeworkId: Int = 0

            @SerializedName("origin_homework_type")
            var originHomeworkType: String = ""

            @SerializedName("section")
            var section: Int = 0

            @SerializedName("sort")
            var sort: String = ""

            @SerializedName("type")
            var type: String = ""

            @SerializedName("updated_at")
            var updatedAt: String = ""
        }

        /**
         * Nested under the "homework" key of HomeworkMap. It has fewer fields than HomeworkBean
         * and uses the shorter timestamp spelling.
         */
        class Homework {
            @SerializedName("create_at")
            var createAt: String = ""

            @SerializedName("description")
            var description: String = ""

            @SerializedName("homework_type_id")
            var homeworkTypeId: Int = 0

            @SerializedName("id")
            var id: String = ""

            @SerializedName("is_public")
            var isPublic: Int = 0

            @SerializedName("mode")
            var mode: String = ""

            @SerializedName("name")
            var name: String = ""

            @SerializedName("public_jaldera_ids")
            var publicJaldeRaIds: String = ""

            @SerializedName("status")
            var status: Int = 0

            @SerializedName("sun_count")
            var sunCount: String? = null

            @SerializedName("sun_remain")
            var sunRemain: String? = null

            @SerializedName("teacher_id")
            var teacherId: Int = 0

            @SerializedName("testbank_array")
            var testBankArray: String = ""

            @SerializedName("update_at")
            var updateAt: String = ""

            @SerializedName("jaldera_id")
            var jaldeRaId: Int = 0
        }
    }

    /**
     * Payload for type "test", stored in ResourceBean.paper. Three of its fields are nullable:
     * customLabelIds, originQuotationId and systemLabelIds.
     */
    class PaperBean {
        @SerializedName("account_id")
        var accountId: Int = 0
        @SerializedName("custom_label_ids")
        var customLabelIds: String? = null
        @SerializedName("exam_time")
        var examTime: Int = 0
        @SerializedName("favorite_num")
        var favoriteNum: Int = 0
        @SerializedName("is_limited")
        var isLimited: Int = 0
        @SerializedName("is_public")
        var isPublic: Int = 0
        @SerializedName("is_publish")
        var isPublish: Int = 0
        @SerializedName("is_visible")
        var isVisible: Int = 0
        @SerializedName("item_count")
        var itemCount: Int = 0
        @SerializedName("limit_time")
        var limitTime: Int = 0
        /**
         * Int? keeps null distinct from 0, unlike the other Int fields here, which read 0 when
         * absent.
         */
        @SerializedName("origin_quotation_id")
        var originQuotationId: Int? = null
        @SerializedName("same_name_index")
        var sameNameIndex: Int = 0
        @SerializedName("status")
        var status: Int = 0
        @SerializedName("system_label_ids")
        var systemLabelIds: String? = null
        @SerializedName("test_id")
        var testId: Int = 0
        @SerializedName("total_score")
        var totalScore: Int = 0
        @SerializedName("jaldera_id")
        var jaldeRaId: Int = 0
        @SerializedName("id")
        var id: String = ""
        @SerializedName("name")
        var name: String = ""
        @SerializedName("keyword")
        var keyword: String = ""
        @SerializedName("description")
        var description: String = ""
        @SerializedName("es_id")
        var esId: String = ""
        @SerializedName("section_ids")
        var sectionIds: String = ""
        @SerializedName("public_jaldera_ids")
        var publicJaldeRaIds: String = ""
        @SerializedName("deleted_at")
        var deletedAt: String = ""
        @SerializedName("created_at")
        var createdAt: String = ""
        @SerializedName("updated_at")
        var updatedAt: String = ""
        /**
         * isFinish and noFinish are Strings rather than Int like the other counts, so arithmetic
         * on them needs parsing first.
         */
        @SerializedName("is_finish")
        var isFinish: String = ""
        @SerializedName("no_finish")
        var noFinish: String = ""

        @SerializedName("type")
        var type: String = ""
        @SerializedName("type_name")
        var typeName: String = ""
        @SerializedName("list")
        var list: ArrayList<ItemBean> = ArrayList()

        @SerializedName("jaldera_name")
        var jaldeRaName: String = ""

        @SerializedName("type_icon")
        var typeIcon: String = ""

        @SerializedName("route")
        var route: RouteBean = RouteBean()

        @SerializedName("icon_list")
        var iconList: ArrayList<ItemOptionBean> = ArrayList()
        @SerializedName("status_name")
        var statusName: String = ""

        class ItemBean {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("value")
            var value: String = ""

            @SerializedName("expand")
            var expand: String = ""
        }
    }

    /**
     * Payload for type "weekly". It has the fewest fields of the four payload beans, with no
     * status and no timestamp besides createdAt.
     */
    class WeeklyBean {
        @SerializedName("id")
        var id: String = ""
        @SerializedName("name")
        var name: String = ""
        @SerializedName("type")
        var type: String = ""
        @SerializedName("type_name")
        var typeName: String = ""
        @SerializedName("jaldera_name")
        var jaldeRaName: String = ""
        /**
         * This is a String, while jaldeRaId is an Int in the other beans. Gson reads a JSON
         * number into a String as its text, so 42 becomes "42".
         */
        @SerializedName("jaldera_id")
        var jaldeRaId: String = ""
        @SerializedName("created_at")
        var createdAt: String = ""
        @SerializedName("list")
        var list: ArrayList<ItemBean> = ArrayList()
        @SerializedName("type_icon")
        var typeIcon: String = ""

        @SerializedName("route")
        var route: RouteBean = RouteBean()

        @SerializedName("icon_list")
        var iconList: ArrayList<ItemOptionBean> = ArrayList()

        class ItemBean {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("value")
            var value: String = ""

            @SerializedName("expand")
            var expand: String = ""
        }
    }
}

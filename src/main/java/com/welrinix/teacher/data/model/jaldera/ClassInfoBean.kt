/*
 * Holds one class record parsed by Gson from a JSON response, mapping each snake_case key onto a
 * mutable property through @SerializedName. Because every property has a default, the class gets a
 * no-argument constructor. Gson builds the object with it and then overwrites only the fields
 * whose keys appear, so absent keys keep their empty-string, zero, false or empty-list defaults.
 * Nested objects follow the same pattern: the record holds its students, attributes and school,
 * plus a teacher that in turn holds an account. Nothing is parsed or validated here, and
 * timestamps stay as the text the server sends.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

class ClassInfoBean {

    @SerializedName("active_qrcode")
    var activeQrcode: String = ""
    /**
     * Read as a JSON number into an Int, unlike start_time, end_time and the other timestamps,
     * which stay strings.
     */
    @SerializedName("active_time")
    var activeTime: Int = 0

    @SerializedName("active_url")
    var activeUrl: String = ""

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("jaldera_code")
    var jalderaCode: String = ""

    @SerializedName("type")
    var type: String = ""
    @SerializedName("end_time")
    var endTime: String = ""
    @SerializedName("start_time")
    var startTime: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("is_active")
    var isActive: Int = 0

    @SerializedName("school_theme_code")
    var schoolThemeCode: String = ""
    @SerializedName("updated_at")
    var updatedAt: String = ""
    @SerializedName("join_available")
    var joinAvailable: Int = 0

    /**
     * The key is camelCase here, unlike its snake_case neighbours; Gson matches keys by exact
     * spelling, so it must stay as written.
     */
    @SerializedName("forceDeleting")
    var forceDeleting: Boolean = false
    @SerializedName("school_name")
    var schoolName: String = ""
    @SerializedName("student_count")
    var studentCount: Int = 0
    @SerializedName("created_at")
    var createdAt: String = ""
    @SerializedName("school_id")
    var schoolId: Int = 0

    /**
     * Declared as a mutable ArrayList, so callers can add or remove students in place; when the
     * key is present, Gson replaces the default with a freshly built list.
     */
    @SerializedName("student_list")
    var studentList: ArrayList<Student> = arrayListOf()
    @SerializedName("teacher")
    var teacher: Teacher = Teacher()
    @SerializedName("school")
    var school: School = School()
    /**
     * Declared as the read-only List interface, which Gson backs with an ArrayList when parsing;
     * the default gives an empty list when the key is absent.
     */
    @SerializedName("attribute_list")
    var attributeList: List<Attribute> = arrayListOf()
    @SerializedName("head_url")
    var headUrl: String = ""
    /**
     * The capital A in the key is part of the exact spelling Gson matches against, so changing its
     * case would leave this field at its default.
     */
    @SerializedName("jaldera_Announcement")
    var jalderaAnnouncement: IconRouteBean = IconRouteBean()
    @SerializedName("invitation")
    var invitation: IconRouteBean = IconRouteBean()
    @SerializedName("jaldera_member")
    var jalderaMember: IconRouteBean = IconRouteBean()

    /**
     * Generic key/value pair whose value is always a String, so callers must convert it themselves
     * if they need a number or flag.
     */
    class Attribute {
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("jaldera_id")
        var jalderaId: Int = 0
        @SerializedName("key")
        var key: String = ""
        @SerializedName("value")
        var value: String = ""
    }

    /**
     * Declared nested rather than inner, so Gson can construct it without an outer ClassInfoBean
     * instance; the same holds for the other nested types here.
     */
    class Student {
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("nickname")
        var nickname: String = ""
        @SerializedName("mark_name")
        var markName: String = ""
        @SerializedName("is_active")
        var isActive: Int = 0
    }


    class Teacher {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("teacher_id")
        var teacherId: Int = 0

        @SerializedName("jaldera_id")
        var jalderaId: Int = 0

        @SerializedName("sort")
        var sort: Int = 0

        @SerializedName("joined_time")
        var joinedTime: String = ""

        @SerializedName("updated_at")
        var updatedAt: String = ""

        @SerializedName("created_at")
        var createdAt: String = ""

        @SerializedName("deleted_at")
        var deletedAt: String = ""

        @SerializedName("forceDeleting")
        var forceDeleting: Boolean = false

        /**
         * Holds the teacher's account profile, reached from the top-level record as
         * teacher.account; it defaults to an empty Account when the key is absent.
         */
        @SerializedName("account")
        var account: Account = Account()
    }

    class School {
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("type")
        var type: String = ""
        @SerializedName("name")
        var name: String = ""
        @SerializedName("master_school")
        var masterSchool: Int = 0
        @SerializedName("marketer_id")
        var marketerId: Int = 0
        @SerializedName("customer_id")
        var customerId: Int = 0
        @SerializedName("is_active")
        var isActive: Int = 0
        @SerializedName("created_at")
        var createdAt: String = ""
        @SerializedName("updated_at")
        var updatedAt: String = ""
        @SerializedName("deleted_at")
        var deletedAt: String = ""
        @SerializedName("logo")
        var logo: String = ""
        @SerializedName("cover")
        var cover: String = ""
        @SerializedName("region")
        var region: String = ""
        @SerializedName("longitude")
        var longitude: String = ""
        @SerializedName("latitude")
        var latitude: String = ""
        @SerializedName("is_cover_available")
        var isCoverAvailable: Int = 0
        @SerializedName("is_certified")
        var isCertified: Int = 0
    }


    class Account {
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("user_id")
        var userId: Int = 0
        @SerializedName("open_id")
        var openId: String = ""
        @SerializedName("nickname")
        var nickname: String = ""
        @SerializedName("head_url")
        var headUrl: String = ""
        @SerializedName("user_type_id")
        var userTypeId: Int = 0
        @SerializedName("is_available")
        var isAvailable: Int = 0
        @SerializedName("created_at")
        var createdAt: String = ""
        @SerializedName("updated_at")
        var updatedAt: String = ""
        /**
         * Expected as a JSON array of strings; Gson backs the List with an ArrayList.
         */
        @SerializedName("tag_urls")
        var tagUrls: List<String> = arrayListOf()
        @SerializedName("is_library_manage")
        var isLibraryManage: Int = 0
        @SerializedName("is_certified")
        var isCertified: Int = 0
        @SerializedName("master_school")
        var masterSchool: Int = 0
        @SerializedName("school_id")
        var schoolId: Int = 0
        @SerializedName("last_login_time")
        var lastLoginTime: String = ""
        @SerializedName("allow_word")
        var allowWord: String = ""
        @SerializedName("word_expired")
        var wordExpired: String = ""
        @SerializedName("allow_listening")
        var allowListening: String = ""
        @SerializedName("listening_expired")
        var listeningExpired: String = ""
        @SerializedName("allow_bill")
        var allowBill: Int = 0
        @SerializedName("is_binding_app")
        var isBindingApp: Int = 0
        @SerializedName("xldn_school")
        var xldnSchool: Int = 0
        @SerializedName("vip_level")
        var vipLevel: String = ""
        @SerializedName("vip_paid")
        var vipPaid: String = ""
        @SerializedName("vip_expired")
        var vipExpired: String = ""
        @SerializedName("vip_icon")
        var vipIcon: String = ""
        /**
         * The property name differs from its key; Gson reads only the key, so the property can be
         * renamed freely, but the key must match the server's spelling.
         */
        @SerializedName("vip_1_expired")
        var vip1Exception: String = ""
    }
}

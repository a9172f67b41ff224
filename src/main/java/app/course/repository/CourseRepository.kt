/*
 * Exposes course, lesson, homework and report operations as suspend functions over a Retrofit
 * `CourseApi` service. Each function passes its arguments to one API call, or picks between two
 * calls by an Int flag, and turns the response into `VTResult2` with `asResult`. Several functions
 * first serialize beans or id lists with `toJsonString` and send the string as a single field. The
 * only shared state is the lazily created `api` proxy, and no call order is required.
 * `createLesson` is the one function with a side effect beyond the request: it posts
 * `CourseRefreshEvent` after a successful creation.
 */
package app.course.repository

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import app.ui.binding.toJsonString
import com.welrinix.lib.core.event.EventBus
import com.welrinix.teacher.data.model.course.CourseAssignBean
import com.welrinix.teacher.data.model.course.CourseAssignCheckTimeResultBean
import com.welrinix.teacher.data.model.course.CourseAssignUploadBean
import com.welrinix.teacher.data.model.course.CourseBean
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeUploadSectionBean
import com.welrinix.teacher.data.model.course.CourseClassReportListBean
import com.welrinix.teacher.data.model.course.CourseClassSectionBean
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkInfo
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkUploadBean
import com.welrinix.teacher.data.model.course.CourseCreateResultBean
import com.welrinix.teacher.data.model.course.CourseDetailBean
import com.welrinix.teacher.data.model.course.CourseListBean
import com.welrinix.teacher.data.model.course.CourseReportBean
import com.welrinix.teacher.data.model.course.LessonBean
import com.welrinix.teacher.data.model.course.LessonDetailBean
import com.welrinix.teacher.ui.task.course.list.CourseRefreshEvent
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call switches to Dispatchers.IO and catches any Throwable into VTResult2.failure. Callers
 * get a result for request failures and do not need their own try/catch.
 */
object CourseRepository {
    /**
     * Built from `ApiClient.retrofitLazy` on the first repository call, which is already running
     * on `Dispatchers.IO`. Kotlin's default `lazy` is synchronized, so coroutines calling at the
     * same time share one proxy instance.
     */
    private val api by lazy { ApiClient.retrofitLazy.create(CourseApi::class.java) }

    suspend fun getLessonListBySchool(
        time: String,
        page: Int,
        name: String
    ): VTResult2<CourseListBean> = withContext(Dispatchers.IO) {
        try {
            // The page size is fixed at 10, so callers pass only the page number. The name filter
            // is sent unchanged, including when it is empty.
            api.getLessonListBySchool(time, page, 10, name).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun deleteJalderaLesson(quotedId: String): VTResult2<Any> =
        withContext(Dispatchers.IO) {
            try {
                api.deleteJalderaLesson(quotedId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun getCourseDetail(classId: String): VTResult2<CourseDetailBean> =
        withContext(Dispatchers.IO) {
            try {
                api.getQuoteLessonDetail(classId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun getLessonInfo(classId: String): VTResult2<CourseBean> =
        withContext(Dispatchers.IO) {
            try {
                api.getLessonInfo(classId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun pushToDino(classId: String): VTResult2<CourseBean> =
        withContext(Dispatchers.IO) {
            try {
                api.pushToDino(classId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun renew(classId: String): VTResult2<CourseBean> = withContext(Dispatchers.IO) {
        try {
            api.renew(classId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun revokeCourse(classId: String): VTResult2<CourseBean> = withContext(Dispatchers.IO) {
        try {
            api.revoke(classId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun shelvesCourse(classId: String): VTResult2<CourseBean> =
        withContext(Dispatchers.IO) {
            try {
                api.shelves(classId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    /**
     * Reduces a homework list to its ids and serializes them as one JSON string for a request
     * field. A null list stays null instead of becoming an empty array. An empty list is still
     * serialized, so the two cases reach `editSortHomework` differently.
     */
    private fun List<LessonBean.LessonHomework>?.convertIds(): String? {
        return if (this != null) {
            this.map {
                it.id
            }.toJsonString()
        } else {
            null
        }
    }

    suspend fun getLessonDetail(classId: String, page: Int): VTResult2<LessonDetailBean> =
        withContext(Dispatchers.IO) {
            try {
                api.getLessonHomework(classId, page).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun getLessonList(type: String, time: String, page: Int, name: String): VTResult2<CourseListBean> =
        withContext(Dispatchers.IO) {
            try {
                // Uses the same fixed page size of 10 as `getLessonListBySchool`, so paging on
                // both list screens advances by the same step.
                api.getCourseList(type, time, page, 10, name).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    suspend fun deleteHomework(homeworkId: String): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            api.deleteHomework(homeworkId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun createLesson(
        id: String,
        name: String,
        type: Int,
        labels: List<UploadLabelBean>?
    ): VTResult2<CourseCreateResultBean> {
        return withContext(Dispatchers.IO) {
            try {
                // A null `labels` list leaves `label` null, so no serialized labels are sent. A
                // non-null list, even an empty one, is serialized.
                val label = labels?.toJsonString()
                // An empty id creates a new lesson; only a successful creation refreshes the course list
                if (id.isEmpty()) {
                    // `result` is kept in a variable so the refresh event can depend on
                    // `isSuccess` and the result can still be returned. A failed creation returns
                    // its failure without posting anything.
                    val result = api.createLesson(name, type, label).asResult()
                    if (result.isSuccess) {
                        EventBus.getInstance().post(CourseRefreshEvent())
                    }
                    result
                } else {
                    // Editing an existing course never posts `CourseRefreshEvent`, so list screens
                    // relying on that event are not refreshed by an edit.
                    api.editCourse(id, name, type, label).asResult()
                }
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }

    suspend fun getLessonHomeworkInfo(
        lessonId: String,
        homeworkId: String
    ): VTResult2<CourseCreateHomeworkInfo> = withContext(Dispatchers.IO) {
        try {
            api.getLessonHomeworkInfo(lessonId, homeworkId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun deleteCourse(classId: String): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            api.deleteCourse(classId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun assignCourseCheckOverTime(
        classId: Int,
        bean: CourseAssignUploadBean,
        type: Int
    ): VTResult2<CourseAssignCheckTimeResultBean> = withContext(Dispatchers.IO) {
        try {
            // Any `type` other than 0 counts as an edit; for example, both 1 and 2 set `isEdit` to
            // 1. The caller's `bean` is modified in place and keeps this value after the call. It
            // is set before serialization so the flag appears in the JSON.
            bean.isEdit = if (type == 0) {
                0
            } else {
                1
            }
            // The whole bean goes as one JSON string together with the numeric `classId`. Unlike
            // most functions here, `classId` is an Int.
            val data = bean.toJsonString()
            api.isNeedSupplement(classId, data).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun sortHomework(
        id: String,
        type: Int,
        lessonBefore: List<LessonBean.LessonHomework>?,
        lessonAfter: List<LessonBean.LessonHomework>?
    ): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            // Sends the homework order before and after as two JSON id lists. `type` is passed
            // through without checking.
            api.editSortHomework(
                id,
                type,
                lessonBefore.convertIds(),
                lessonAfter.convertIds()
            ).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun assignHomework(
        type: Int,
        homework: CourseCreateHomeworkInfo
    ): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            val bean = CourseCreateHomeworkUploadBean()
            // If `homework.course` is null, the `!!` throws a `NullPointerException`. The
            // surrounding catch returns it as a failure, so no request is sent.
            bean.courseId = homework.course!!.id
            bean.homeworkId = homework.id
            bean.name = homework.name
            bean.type = homework.type
            // When no interval or section has been chosen, the upload falls back to "front" and
            // "1" rather than sending null.
            bean.interval = homework.currentInterval?.value ?: "front"
            bean.section = homework.currentSection?.value ?: "1"
            // Only the test bank ids are copied. Every entry gets the same `standard` of 0.8f,
            // whatever the item.
            bean.testIds = homework.testbankList.map {
                CourseCreateHomeworkUploadBean.CourseTestBankUploadBean().apply {
                    id = it.id
                    standard = 0.8f
                }
            }
            val data = bean.toJsonString()
            // Only `type == 1` edits an existing homework. Any other value, such as 0 or 2,
            // creates a new one from the same JSON body.
            if (type == 1) {
                api.editHomework(data).asResult()
            } else {
                api.createHomework(data).asResult()
            }
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getCourseAssignData(
        id: String,
        type: Int
    ): VTResult2<CourseAssignBean> = withContext(Dispatchers.IO) {
        try {
            // A `type` of 0 loads the section list and any other value loads the quoted lesson.
            // Both responses decode to `CourseAssignBean`, so callers handle them the same way.
            if (type == 0) {
                api.getSectionList(id).asResult()
            } else {
                api.getQuotedLesson(id).asResult()
            }
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun assignCourse(
        id: Int,
        bean: CourseAssignUploadBean,
        type: Int
    ): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            val data = bean.toJsonString()
            // Mirrors `getCourseAssignData`: `type == 0` adds a new quoted lesson, and any other
            // value edits the lesson time. The same serialized bean is the body in both cases.
            if (type == 0) {
                api.addQuoteLesson(id, data).asResult()
            } else {
                api.editLessonTime(id, data).asResult()
            }
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getCourseReport(
        classId: Int,
        lessonId: String,
        sectionId: Int,
        type: String
    ): VTResult2<CourseReportBean> = withContext(Dispatchers.IO) {
        try {
            // All four parameters are passed through unchanged. `classId` and `sectionId` are Ints
            // here, while `lessonId` and `type` stay Strings.
            api.getReport(classId, lessonId, sectionId, type).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getCourseClassReportList(
        sectionId: String,
        index: Int,
        lesson: String
    ): VTResult2<CourseClassReportListBean> = withContext(Dispatchers.IO) {
        try {
            // `index` is sent as the page number, with the same fixed page size of 10 as the
            // lesson lists.
            api.getVanCheatList(sectionId, index, 10, lesson).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getCourseClassSectionList(
        id: String,
        type: String
    ): VTResult2<List<CourseClassSectionBean>> = withContext(Dispatchers.IO) {
        try {
            // The response decodes directly to a list of `CourseClassSectionBean`, not to a
            // wrapper bean.
            api.getAdjustQuotedLessonSectionList(id, type).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getCourseModifyTimeOption(
        lessonId: String,
        sectionId: String,
        type: String
    ): VTResult2<CourseClassModifyTimeOptionListBean> = withContext(Dispatchers.IO) {
        try {
            api.getSectionTime(lessonId, sectionId, type).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun modifyCourseClassTime(
        lessonId: String,
        section: CourseClassModifyTimeUploadSectionBean
    ): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            // The section bean is serialized to JSON and sent with the lesson id. The returned
            // value is typed `Any`, so callers can only check success or failure.
            api.adjustQuotedLesson(lessonId, section.toJsonString()).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }
}

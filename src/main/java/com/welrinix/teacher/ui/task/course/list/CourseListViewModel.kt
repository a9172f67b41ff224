/*
 * Backs a paged course list that can be searched and filtered. fetchPage sends the current search
 * name and filter option to the repository, and changing either one calls forceRefresh(). Course
 * actions and single-item refreshes update the loaded items in place through replaceCourseItem,
 * which signals listUpdate. courseData carries each action's loading state and result.
 */
package com.welrinix.teacher.ui.task.course.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseLoadViewModel
import app.course.repository.CourseRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.data.model.course.CourseBean
import com.welrinix.teacher.data.model.course.CourseListBean
import kotlinx.coroutines.launch

class CourseListViewModel : BaseLoadViewModel<CourseListBean>() {

    private var searchName = ""
    private var filterOption = ""

    val courseData = MutableLiveData<VTResult2<CourseBean>>()
    /**
     * The value is always an empty string. It only signals that items changed in place.
     */
    val listUpdate = MutableLiveData<String>()


    fun setFilterOption(filterOption: String) {
        this.filterOption = filterOption
        forceRefresh()
    }

    fun refreshItem(id: String) {
        if (id.isEmpty()) return
        viewModelScope.launch {
            // Skipped while a page load is running, so a load and this update never both edit
            // items.
            if (isLoading()) return@launch
            val result = CourseRepository.getLessonInfo(id)
            // Error code 1306 is treated like a deletion: the row gets a bean marked by
            // changeDelete(). Any other error leaves the list as it is.
            if (result.isError && result.code == 1306) {
                val bean = CourseBean().apply { changeDelete() }
                replaceCourseItem(id, bean)
            }
            if (result.isSuccess) {
                replaceCourseItem(id, result.data!!)
            }
        }
    }

    /**
     * 搜索
     *
     * 刷新列表
     */
    fun setSearchName(searchName: String) {
        this.searchName = searchName
        forceRefresh()
    }

    /**
     * "all" counts as no filter, the same as an empty filter option.
     */
    fun isNoFilter() = searchName.isEmpty() && (filterOption.isEmpty() || filterOption == "all")

    override suspend fun fetchPage(page: Int, flag: String?) =
        CourseRepository.getLessonList(searchName, filterOption, page, flag ?: "")

    fun requestAction(course: CourseBean, option: ItemOptionBean) {
        viewModelScope.launch {
            courseData.value = VTResult2.loading()
            val id = course.id

            // 只有删除需要更新列表，其他操作有返回CourseBean
            if (option.action == "delete") {
                val r = CourseRepository.deleteCourse(id)
                if (r.isSuccess) {
                    val bean = CourseBean()
                    bean.changeDelete()
                    replaceCourseItem(id, bean)
                    courseData.value = VTResult2.success(bean)
                } else {
                    courseData.value = VTResult2.errorWithCode(r.code ?: -1, r.message ?: "")
                }
                return@launch
            }

            // An unknown action returns a local error with code -1 and makes no repository call.
            val result = when (option.action) {
                "revoke" -> CourseRepository.revokeCourse(id)
                "synchronization" -> CourseRepository.renew(id)
                "pushDino" -> CourseRepository.pushToDino(id)
                "shelves" -> CourseRepository.shelvesCourse(id)
                else -> VTResult2.errorWithCode(-1, "操作异常")
            }

            // The list changes only when the result carries a CourseBean, but courseData receives
            // every result, errors included.
            result.data?.also { replaceCourseItem(id, it) }
            courseData.value = result
        }
    }

    private fun replaceCourseItem(id: String, bean: CourseBean) {
        // Looks for the last row with this id; every item is cast to CourseBean. If
        // bean.isSampleTag(filterOption) is false, the row is removed instead of replaced.
        // listUpdate is posted only when the id is found.
        val index = items.indexOfLast { (it as CourseBean).id == id }
        if (index != -1) {
            if (bean.isSampleTag(filterOption)) {
                items[index] = bean
            } else {
                items.removeAt(index)
            }
            listUpdate.value = ""
        }
    }

}

/*
 * Loads the label filter groups for a course and tracks which label is checked in each group,
 * publishing each load's result through labelsLiveData. The starting selection is read from a JSON
 * list in the saved state and is sent with requests until one succeeds. After that, each reload
 * sends the checks read back from the last loaded groups, unless refresh sends none.
 * getCheckedLabels reads the current selection the same way.
 */
package com.welrinix.teacher.ui.task.course.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import app.ui.binding.fromJson
import com.google.gson.reflect.TypeToken
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseChooseLabelViewModel(saveData: SavedStateHandle) : BaseViewModel2() {

  val labelsLiveData = MutableLiveData<VTResult2<List<FilterLabelBean>>>()

  private var selectedLabels: ArrayList<UploadLabelBean>? = null

  private var job: Job? = null

  init {
    val labelList = saveData.get<String>("labelList")
    selectedLabels = labelList?.fromJson<ArrayList<UploadLabelBean>>(
      object : TypeToken<List<UploadLabelBean>>() {}.type
    )
  }

  fun loadLabels(refresh: Boolean = false) {
    // Cancelling the earlier load keeps a slower, older response from overwriting a newer result.
    job?.cancel()

    job = viewModelScope.launch {
      val checkedData = arrayListOf<UploadLabelBean>().also { checkedData ->
        if (!refresh) {
          // With refresh the request carries an empty selection; otherwise it carries the caller's
          // labels or, once those are cleared, the checks found in the last loaded data.
          checkedData.addAll(selectedLabels ?: toUploadBeanList(labelsLiveData.value?.data))
        }
      }
      // The check is true when there is no value yet or the last result was an error, so loading
      // is shown only then and existing groups stay visible during a reload.
      if (labelsLiveData.value?.isError != false) {
        labelsLiveData.value = VTResult2.loading()
      }

      val result = TestBankRepository.getMobileLabelListV2("2", checkedData)
      // The labels passed in from the caller only apply until the first successful load
      if (result.isSuccess) {
        selectedLabels = null
      }
      labelsLiveData.value = result
    }
  }

  fun getCheckedLabels(): List<UploadLabelBean> {
    return toUploadBeanList(labelsLiveData.value?.data)
  }

  // Takes the first checked label of each filter group
  private fun toUploadBeanList(list: List<FilterLabelBean>?): List<UploadLabelBean> {
    val result = arrayListOf<UploadLabelBean>()
    if (list != null) {
      for (filter in list) {
        // Any further checked labels in the group are ignored, and a group with nothing checked
        // adds no entry.
        val checked = filter.labelList.firstOrNull { it.isChecked }
        if (checked != null) {
          val bean = UploadLabelBean()
          bean.type = filter.type
          bean.setGroupId(filter.groupId)
          bean.setCheckId(checked.id)
          bean.name = checked.name
          result.add(bean)
        }
      }
    }
    return result
  }
}

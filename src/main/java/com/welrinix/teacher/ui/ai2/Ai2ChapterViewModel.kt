/*
 * Fetches one chapter's detail for a student into chapterData, posting a loading state first and
 * then whatever result AiRepository.getChapterDetail returns, so observers always see loading
 * before the outcome.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean
import kotlinx.coroutines.launch

class Ai2ChapterViewModel : BaseViewModel2() {

    val chapterData = MutableLiveData<VTResult2<Ai2ChapterDetailBean>>()

    fun getData(id: String, studentId: String) {
        viewModelScope.launch {
            chapterData.value = VTResult2.loading()
            chapterData.value = AiRepository.getChapterDetail(
                id, studentId
            )
        }
    }
}

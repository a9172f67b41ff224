/*
 * Holds the report filter state as LiveData and exposes the query text and a report type derived
 * from the title.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel2

class Ai2ReportFilterViewModel : BaseViewModel2() {

    val title: MutableLiveData<String> = MutableLiveData("示例Ai课")

    val query: MutableLiveData<String> = MutableLiveData("")

    val queryText: String
        get() {
            return query.value!!
        }

    val reportType: String
        get() {
            // The initial title gives "system" and any other title gives "school".
            return if (title.value!! == "示例Ai课") "system" else "school"
        }

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)


    val refreshing: MutableLiveData<Boolean> =
        MutableLiveData(false)

}

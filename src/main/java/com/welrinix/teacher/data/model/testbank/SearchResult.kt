/*
 * Carries one search's state; the search type starts as title and the filter list starts empty.
 */
package com.welrinix.teacher.data.model.testbank

import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean

class SearchResult {

    var keyword = ""
    var searchType = "title"
    var filterLabelList: List<FilterLabelBean> = ArrayList()

}

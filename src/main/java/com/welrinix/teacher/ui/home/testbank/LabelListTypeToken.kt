/*
 * Gives Gson the full List<FilterLabelBean> type for parsing.
 */
package com.welrinix.teacher.ui.home.testbank

import com.google.gson.reflect.TypeToken
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean

class LabelListTypeToken : TypeToken<List<FilterLabelBean>>()

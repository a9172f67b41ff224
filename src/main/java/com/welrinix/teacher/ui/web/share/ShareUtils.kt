/*
 * saveClockTime sends the bean to CommonRepository.saveClockTime in GlobalScope, so the call is
 * tied to no lifecycle and returns nothing to the caller.
 */
package com.welrinix.teacher.ui.web.share

import app.network.common.CommonRepository
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

 fun saveClockTime(shareBean: ShareBean) {
    GlobalScope.launch {
        CommonRepository.saveClockTime(shareBean)
    }
}

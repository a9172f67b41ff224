/*
 * Integer send states used by ChatMessageBean.status; SUCCESS is 0, the default.
 */
package com.welrinix.teacher.data.model.common.chat

class ChatStatus {
    companion object {
        const val LOADING = 1
        const val SUCCESS = 0
        const val ERROR = 2
    }
}

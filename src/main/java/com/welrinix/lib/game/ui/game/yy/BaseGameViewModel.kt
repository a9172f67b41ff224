/*
 * Base ViewModel that reports UI requests through the attention event and provides a coroutine
 * scope for its work.
 */
package com.welrinix.lib.game.ui.game.yy

import androidx.lifecycle.ViewModel
import com.welrinix.lib.game.bean.yy.base.VmAttention
import com.welrinix.lib.game.utils.voice.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class BaseGameViewModel : ViewModel() {

    /**
     * 属性委托(懒方式初始化) 双重检查线程安全 NONE线程不安全 PUBLICATION 允许初始化多次，采用第一次的结果 SYNCHRONIZED 不许初始化多次，第一个创建对象的线程执行，其他线程等待，第一个对象地址共享
     */
    val attention by lazy {
        SingleLiveEvent<VmAttention>()
    }

    private var scopeField: CoroutineScope? = null

    val scope: CoroutineScope
        get() {
            // The scope is created on first use with a SupervisorJob, so one failed child
            // coroutine does not cancel the others. onCleared cancels it only if it was ever
            // created.
            return scopeField ?: ContextScope(SupervisorJob() + Dispatchers.Main.immediate)
                .also { scopeField = it }
        }

    protected fun showProgress(message: String = "加载中...") {
        attention.value = VmAttention.Progress(message)
    }

    protected fun toast(msg: String?) {
        attention.value = VmAttention.Toast(msg ?: "")
    }

    protected fun finish() {
        attention.value = VmAttention.Finish
    }

    protected fun cancel() {
        attention.value = VmAttention.Cancel
    }

    override fun onCleared() {
        super.onCleared()
        scopeField?.coroutineContext?.cancel()
    }

    class ContextScope(context: CoroutineContext) : CoroutineScope {
        override val coroutineContext: CoroutineContext = context
    }
}

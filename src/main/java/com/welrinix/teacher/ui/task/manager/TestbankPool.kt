/*
 * A single app-wide LiveData holding the selected test bank items; each mutator edits the one
 * backing list in place and then sets it again so observers are notified.
 */
package com.welrinix.teacher.ui.task.manager

import androidx.lifecycle.MutableLiveData
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean

object TestbankPool : MutableLiveData<ArrayList<TestbankBean>>(ArrayList()) {

    val instance get() = this


    /**
     * Only the same list, or one equal to it, may be set; any other list throws, so the backing
     * list is never replaced.
     */
    override fun setValue(t: ArrayList<TestbankBean>) {
        if (t != value) {
            throw IllegalArgumentException("TestbankPool forbid change the base list!!!")
        }
        super.setValue(t)
    }


    override fun getValue(): ArrayList<TestbankBean> {
        return super.getValue()!!
    }

    fun addBean(t: TestbankBean) {
        // Duplicates are skipped by equals, so adding the same bean twice leaves one entry.
        if (!value!!.contains(t)) {
            value!!.add(t)
        }
        value = value
    }

    fun removeBeans(list: List<TestbankBean>) {
        value!!.removeAll(list)
        value = value
    }

    fun removeBean(t: TestbankBean) {
        value!!.remove(t)
        value = value
    }

    fun clear2() {
        value!!.clear()
        value = value
    }

    fun addBeans(list: List<TestbankBean>) {
        list.forEach {
            if (!value!!.contains(it)) {
                value!!.add(it)
            }
        }
        value = value
    }

    /**
     * Ids come back in selection order.
     */
    fun getTestBankIds(): List<String> {
        val list = ArrayList<String>(value!!.size)
        for (t in value!!) {
            list.add(t.id)
        }
        return list
    }

    fun isEmpty(): Boolean = value!!.size == 0


    fun getItems(): ArrayList<TestbankBean> = value

    val items: ArrayList<TestbankBean> @JvmName("items") get() = value

    fun getTestBanks(): ArrayList<TestbankBean> = value
}

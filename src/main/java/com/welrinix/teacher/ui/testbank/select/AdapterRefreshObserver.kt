/*
 * Redraws every row of the given LayoutBindingAdapter whenever the observed TestbankBean list
 * changes. The emitted list is ignored, even when it is null.
 */
package com.welrinix.teacher.ui.testbank.select

import androidx.lifecycle.Observer
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import java.util.ArrayList

class AdapterRefreshObserver (private val adapter: LayoutBindingAdapter) : Observer<ArrayList<TestbankBean>> {

    override fun onChanged(t: ArrayList<TestbankBean>?) {
        adapter.notifyDataSetChanged()
    }


}

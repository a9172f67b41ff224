/*
 * Binds one publish row. It writes the group's name and gives the row's inner list a new
 * MultiTypeAdapter that draws each IconBean with HomePageIconItemBinder.
 */
package com.welrinix.teacher.ui.home.publish

import com.welrinix.teacher.ui.home.home.HomePageIconItemBinder
import com.welrinix.vanthinkteacher.bean.home.IconBean
import com.welrinix.vanthinkteacher.databinding.PublishIconsBinding
import me.drakeet.multitype.MultiTypeAdapter

object HomePublishItemBinder : (PublishIconsBinding) -> Unit {
    override fun invoke(binding: PublishIconsBinding) {
        // iconItem must be set on the binding before this runs, or the call throws.
        binding.iconItem!!.run {
            binding.name.text = name

            MultiTypeAdapter().apply {
                binding.rv.adapter = this
                register(IconBean::class.java, HomePageIconItemBinder())
                setItems(list!!)
            }
        }


    }
}

package com.welrinix.teacher.ui.home.publish

import com.welrinix.teacher.ui.home.home.HomePageIconItemBinder
import com.welrinix.vanthinkteacher.bean.home.IconBean
import com.welrinix.vanthinkteacher.databinding.PublishIconsBinding
import i.a.a.e_2

object HomePublishItemBinder : (PublishIconsBinding) -> Unit {
    override fun invoke(binding: PublishIconsBinding) {
        binding.iconItem!!.run {
            binding.name.text = name

            e_2().apply {
                binding.rv.adapter = this
                a(IconBean::class.java, HomePageIconItemBinder())
                a(list!!)
            }
        }


    }
}

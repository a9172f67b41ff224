/*
 * Picks the source for a HeadContainerView's image: a non-null account goes to setHead, and a null
 * account sends the head and pendant strings to loadImages.
 */
package com.welrinix.teacher.widget

import androidx.databinding.BindingAdapter
import com.welrinix.teacher.data.model.account.AccountBean

@BindingAdapter("head", "pendant", "account", requireAll = false)
fun bindHead(view: HeadContainerView, head: String?, pendant: String?, account: AccountBean?) {
    account?.let {
        view.setHead(it)
    } ?: view.loadImages(head, pendant)
}

/*
 * Binds one test bank row for the nested lists in Ai2ChapterActivity. It attaches a
 * BankClickListener, tints the logo yellow only when isLock is 0 and shows the lock icon only when
 * isLock is 1. Any other isLock value gets a grey logo and the right arrow, and its clicks are
 * ignored.
 */
package com.welrinix.teacher.ui.ai2

import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.TestBankSegmentBinding

object SubItemBinder : (TestBankSegmentBinding) -> Unit {

    override fun invoke(subItemBinding: TestBankSegmentBinding) {
        bindSubItem(subItemBinding)
    }

    private fun bindSubItem(subItemBinding: TestBankSegmentBinding) {
        // The binding's testBank must be set before invoke runs; the !! throws otherwise.
        val bank = subItemBinding.testBank!!
        subItemBinding.root.setOnClickListener(BankClickListener(bank))
        UiUtils.setImageTint(
            subItemBinding.logo, when {
                bank.isLock == 0 -> R.color.themeYellowColor
                else -> R.color.themeDarkGreyColor
            }
        )
        subItemBinding.rightArrow.setImageResource(
            when {
                bank.isLock == 1 -> R.drawable.ic_ai_chapter_lock
                else -> R.drawable.ic_ai_chapter_right_arrow
            }
        )
    }
}

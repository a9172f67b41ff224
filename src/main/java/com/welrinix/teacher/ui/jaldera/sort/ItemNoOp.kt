/*
 * A row binding callback that does nothing, so rows get no extra setup.
 */
package com.welrinix.teacher.ui.jaldera.sort

import com.welrinix.vanthinkteacher.databinding.ClassItemBinding

object ItemNoOp: (ClassItemBinding) -> Unit {
    override fun invoke(it: ClassItemBinding) {
    }
}

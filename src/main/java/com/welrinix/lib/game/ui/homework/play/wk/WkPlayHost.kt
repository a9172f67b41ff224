/*
 * Supplies the pages' question beans and the finish action after the last page.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import com.welrinix.lib.game.bean.WkOptionBean

interface WkPlayHost {

    val options: List<WkOptionBean>

    fun finish()

}

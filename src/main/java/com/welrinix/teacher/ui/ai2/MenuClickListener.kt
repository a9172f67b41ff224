/*
 * Shows the given popup menu on every click, whichever view was clicked.
 */
package com.welrinix.teacher.ui.ai2

import android.view.View
import androidx.appcompat.widget.PopupMenu

class MenuClickListener(private val menu: PopupMenu): View.OnClickListener {
    override fun onClick(v: View?) {
            menu.show()
    }
}

/*
 * Keeps a view's last click time in its tags, keyed by a layout id; a view never set reads as 0.
 */
package app.ui.binding

import android.view.View
import com.welrinix.vanthinkteacher.R

var <T : View> T.lastClickTime: Long
    set(value) {
        setTag(R.layout.activity_addregister, value)
    }
    get() = getTag(R.layout.activity_addregister) as? Long ?: 0

/*
 * Fragment base whose onCreateView inflates getLayoutId without attaching it to the container. The
 * fragment manager adds the returned view itself.
 */
package com.welrinix.lib.game.ui.game.yy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * <p>base game fragment</p>
 */
abstract class BaseGameFragment : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

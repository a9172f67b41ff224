/*
 * Bottom-sheet fragment that lists the chapters of the current model. It uses the HlPlayViewModel
 * scoped to the hosting activity, so it shares playback state with that screen. Each list row is
 * bound to that same view model with this fragment as lifecycle owner, so rows can observe
 * LiveData and trigger playback. The list is filled only when the model has already loaded.
 * Without a context, the default dialog is returned.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.R
import com.welrinix.lib.game.databinding.GameItemHlPlayItemBinding
import com.welrinix.lib.game.databinding.GameItemHlPlayListBinding

class HlPlayListDialogFragment : BottomSheetDialogFragment() {

  /**
   * Stays null when the fragment has no activity, and then the list is left without an adapter.
   */
  private var viewModel: HlPlayViewModel? = null

  override fun onCreateDialog(bundle: Bundle?): Dialog {
    // Scoping to the activity returns the existing instance rather than creating a new one for
    // this fragment.
    activity?.run {
      viewModel = ViewModelProvider(this)
          .get(HlPlayViewModel::class.java)

    }
    if (context != null) {
      val binding: GameItemHlPlayListBinding =
          DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_item_hl_play_list, null, false)
      binding.close.setOnClickListener { dismiss() }
      // Reads the model once when the dialog is built, so chapters loaded later do not appear
      // until the dialog is reopened.
      viewModel?.also {
        it.hlModel.value?.also {
          binding.list.adapter = BindingRecyclerAdapter.create(it.list, R.layout.game_item_hl_play_item,
              object : BindingRecyclerAdapter.BindingCallback {
                override fun onBind(binding: ViewDataBinding?) {
                  val itemBinding = binding as GameItemHlPlayItemBinding
                  // Passes the shared view model rather than the row's item, so the row layout
                  // calls into playback directly.
                  itemBinding.setViewModel(viewModel)
                  itemBinding.lifecycleOwner = this@HlPlayListDialogFragment
                }
              })
        }
      }
      // Safe to assert non-null because the enclosing branch already checked the context.
      val dialog = HlPlayDialog(context!!)
      dialog.setContentView(binding.root)
      return dialog
    }
    return super.onCreateDialog(bundle)
  }

  /**
   * Only defers to the superclass.
   */
  override fun onDestroyView() {
    super.onDestroyView()
  }

}

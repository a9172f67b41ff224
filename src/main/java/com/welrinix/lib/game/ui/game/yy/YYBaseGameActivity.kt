/*
 * Game screen base that asks for confirmation before leaving and does not restore fragments after
 * recreation, so a recreated game starts over.
 */
package com.welrinix.lib.game.ui.game.yy

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.yy.MessageDialog

/**
 * <p>游戏的基础activity,返回时需确认退出</p>
 */
abstract class YYBaseGameActivity<VDB : ViewDataBinding> : BaseDataBindingActivity<VDB>() {

    abstract val viewModelClass: Class<out YYBaseGameContainerViewModel>

    override val backIconRes: Int
        get() = R.drawable.yy_ic_game_back

    private var dialog: MessageDialog? = null

    override fun onBackPressed() {
        dialog?.dismiss()
        // Only the dialog's confirm action runs the real back handling. Any earlier dialog is
        // dismissed first, so repeated presses do not stack dialogs.
        dialog = MessageDialog.Builder(this)
            .setContent("退出后进来需要重头开始答题哦")
            .setConfirmAction {
                super.onBackPressed()
            }
            .build()
        dialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 不恢复已保存的Fragment状态
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }
}

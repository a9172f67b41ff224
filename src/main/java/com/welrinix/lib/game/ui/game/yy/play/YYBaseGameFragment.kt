/*
 * Base fragment for one game shown inside a multi-game container activity. Its game id comes from
 * the fragment arguments. It shares the activity-scoped container view model, looked up by the
 * activity's viewModelClass, and takes its game model from that view model. A property callback is
 * registered on the model in onViewCreated and removed in onDestroyView, which forwards status
 * changes to onStatusChanged. Audio goes through the shared AudioPlayer singleton and stops
 * whenever the fragment pauses.
 */
package com.welrinix.lib.game.ui.game.yy.play

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welrinix.lib.game.BR
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYBaseGameModel
import com.welrinix.lib.game.ui.game.yy.YYBaseFragment
import com.welrinix.lib.game.ui.game.yy.YYBaseGameActivity
import com.welrinix.lib.game.ui.game.yy.YYBaseGameContainerViewModel
import com.welrinix.lib.game.widget.yy.AudioView
import com.welrinix.lib.game.widget.yy.dialog.YYGameHintDialog
import com.welrinix.lib.media.audio.AudioPlayer

abstract class YYBaseGameFragment<VDB : ViewDataBinding> : YYBaseFragment<VDB>() {

    companion object {

        internal const val paramKey = "id"

    }

    val gameId by lazy {
        // A missing argument or missing key both give 0.
        arguments?.getInt(paramKey, 0) ?: 0
    }

    val containerViewModel by lazy {
        // Scoped to the activity's store, so every game fragment of one activity gets the same
        // instance. The cast requires the host to be a YYBaseGameActivity.
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get((requireActivity() as YYBaseGameActivity<*>).viewModelClass)
    }

    /**
     * First read in onViewCreated, so the container must already hold an exercise for gameId by
     * then.
     */
    private val gameModel by lazy {
        containerViewModel.getExercise(gameId).getGameModel()
    }

    private var hintDialog: YYGameHintDialog? = null

    /**
     * The caller picks T, and the cast is unchecked, so a wrong type fails with ClassCastException
     * only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : YYBaseGameModel> getModel(): T {
        return gameModel as T
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameModel.addOnPropertyChangedCallback(propertyCallback)
        view.findViewById<TextView>(R.id.game_count)?.text = getProgressText()
    }

    open fun shouldAutoPlay() = false

    open fun autoPlay() {}

    override fun onResume() {
        super.onResume()
        if (shouldAutoPlay()) {
            autoPlay()
        }
    }

    open fun onStatusChanged(status: Status) {}

    fun playAudio(url: String, view: AudioView?) {
        // Without a view the audio plays with no listener attached.
        view ?: run {
            AudioPlayer.getInstance().play(url, null)
            return
        }
        AudioPlayer.getInstance().play(url, PlayAudioListener(view))
    }

    override fun onDestroyView() {
        hintDialog?.dismiss()
        gameModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onDestroyView()
    }

    fun showGameHint(errorCount: Int = 4, setOfMastered: Boolean = true, hintListener: (() -> Unit)? = null) {
        hintDialog?.dismiss()
        context?.let {
            hintDialog = YYGameHintDialog.create2(it, errorCount, setOfMastered, hintListener)
            hintDialog?.show()
        }
    }

    /**
     * The index is the current value plus one, and a missing value counts as 0. So from index 2 it
     * moves to 3, and from null it moves to 1.
     */
    fun goToNextGame() {
        containerViewModel.setCurrentIndex((containerViewModel.getIndexLiveData().value ?: 0) + 1)
    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps audio from running in the background; onResume may start it again
        // through autoPlay.
        AudioPlayer.getInstance().stop()
    }

    /**
     * Only status changes are dispatched; overriders can react to other binding properties.
     */
    open fun onPropertyChanged4(propertyId: Int) {
        if (propertyId == BR.status) {
            onStatusChanged(gameModel.status)
        }
    }

    /**
     * Initialized during construction, so it exists before onViewCreated registers it. The same
     * instance must be passed to remove for unregistering to work.
     */
    private val propertyCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            onPropertyChanged4(i)
        }
    }

    fun getProgressText(): String {
        // Treats gameId as a zero-based position: gameId 0 with 5 exercises gives "1/5".
        return "${gameId + 1}/${containerViewModel.getExercisesSelfTest().size}"
    }

}

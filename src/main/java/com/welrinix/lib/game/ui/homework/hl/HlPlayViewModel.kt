/*
 * Playback view model for a model made of chapters of audio exercises. loadHlModel fetches the
 * model, drops anti-theft chapters that are not bound, and flattens the remaining exercises into
 * exerciseList. During that pass each exercise receives its position data, which every navigation
 * method uses to compute indices. It then creates the ExoPlayer and starts at the last-played
 * chapter. When a track ends, the player listener calls playNext, which saves a score and then
 * advances in whole-list or chapter loop mode. Every playback control is a no-op until initPlayer
 * has run.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import b.k.a.a.ApiException
import b.k.a.a.SimpleObserver
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.lib.core.bean.share.ShareBean
import com.welrinix.lib.core.utils.TimeUtils
import com.welrinix.lib.game.bean.game.HlModel
import com.welrinix.lib.game.data.GameRepository
import com.welrinix.lib.media.MediaCenter
import io.reactivex.disposables.Disposable

/**
 * 播放页 viewModel
 */
class HlPlayViewModel : BaseViewModel() {

    /**
     * Null before initPlayer and after releasePlayer.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the full server model, including the filtered-out chapters.
     */
    val hlModel = MutableLiveData<HlModel>()
    //当前播放的练习
    val currentExercise = MutableLiveData<HlModel.ExerciseListBean.Exercise>()
    /**
     * Flattened exercises of the kept chapters, where each element's position equals its
     * indexInTotal.
     */
    private val exerciseList = ArrayList<HlModel.ExerciseListBean.Exercise>()
    //true 表示全部循环， false 表示章节循环
    val isTotalLoop = MutableLiveData<Boolean>().apply { value = true }
    val isPlaying = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Throws if the index is outside exerciseList.
     */
    private fun getExercise(index: Int): HlModel.ExerciseListBean.Exercise {
        return exerciseList[index]
    }

    //创建播放数据源
    private fun createMediaSource2(index: Int): MediaSource {
        // Routes the audio URL through the media proxy and tags the source with its exercise.
        val exercise = exerciseList[index]
        val uri = Uri.parse(MediaCenter.getProxyUrl(exercise.audioUrl))
        val factory = ExtractorMediaSource.Factory(DefaultDataSourceFactory(MediaCenter.getAppContext(),
                Util.getUserAgent(MediaCenter.getAppContext(), MediaCenter.getAppContext().applicationInfo.name), null))
        factory.setTag(exercise)
        return factory.createMediaSource(uri)
    }

    //播放指定下标的音频
    private fun playExercise(index: Int) {
        // Only -1 is handled here; any other index must lie within exerciseList.
        if (index == -1) {
            showHint("数据错误")
        } else {
            //模式恢复播放
            setPlaying(true)
            // A new source replaces whatever was playing before.
            player?.prepare(createMediaSource2(index))
            currentExercise.value = exerciseList[index]
        }
    }

    /**
     * Shows the loading state until the model arrives, and shows the error state if the request
     * fails.
     */
    fun loadHlModel(resourceId: String) {
        showLoadingStatus()
        GameRepository.getInstance().getHlModel(resourceId).subscribe(object : SimpleObserver<HlModel>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onNext(hlModel: HlModel) {
                this@HlPlayViewModel.hlModel.value = hlModel
                //防盗链的只取有激活码的节点
                val list = ArrayList<HlModel.ExerciseListBean>()
                // Keeps a chapter if it is not anti-theft, or if it is anti-theft and bound.
                hlModel.list.forEach {
                    if (!it.isAntiTheft) {
                        list.add(it)
                    } else if (it.isAntiTheft && it.isBind) {
                        list.add(it)
                    }
                }
                // Each exercise records its chapter, its index in the chapter and the whole list,
                // and the chapter size. lastNodeIndex stores the first index of the previous kept
                // chapter, or -1 for the first chapter. For chapters A with 2 exercises and B with
                // 3, A gets 0–1 with -1, and B gets 2–4 with lastNodeIndex 0.
                exerciseList.clear()
                var startFileIndex = -1
                var startPosition = 0
                var lastNodeIndex = -1
                list.forEach {
                    // Captures the first exercise of the chapter whose id matches lastId. If
                    // lastId is B, playback starts at 2.
                    it.exercises.forEachIndexed { index, bean ->
                        if (it.id == hlModel.lastId && startFileIndex == -1) {
                            startFileIndex = startPosition
                        }
                        bean.parentId = it.id
                        bean.lastNodeIndex = lastNodeIndex
                        bean.indexInParent = index
                        bean.indexInTotal = startPosition++
                        bean.parentTotal = it.exercises.size
                        bean.exerciseName = it.name
                    }
                    exerciseList.addAll(it.exercises)
                    // Every kept chapter needs at least one exercise, or this lookup throws.
                    lastNodeIndex = it.exercises[0].indexInTotal
                }
                // Falls back to the first exercise when no chapter matches lastId. If nothing is
                // playable, the index stays -1 and playExercise shows the data-error hint.
                if (startFileIndex == -1 && exerciseList.isNotEmpty()) {
                    startFileIndex = 0
                }
                if (list.isNotEmpty()) {
                    currentExercise.value = getExercise(startFileIndex)
                }
                // The new player takes its speed from HlSettingDialog.playbackRatio, not from
                // earlier setPlaybackSpeed calls.
                initPlayer(PlaybackParameters(HlSettingDialog.playbackRatio))
                playExercise(startFileIndex)
                showContentStatus()
            }

            override fun onError(error: ApiException) {
                showStatusError(error.errorMessage)
            }
        })
    }

    /**
     * Playback is paused only after the share data arrives.
     */
    fun loadShareInfo(resourceId: String) {
        showProgress()
        GameRepository.getInstance().loadShare(resourceId).subscribe(object : SimpleObserver<ShareBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onNext(share: ShareBean) {
                hideProgress()
                //暂停播放
                setPlaying(false)
                share(share)
            }

            override fun onError(error: ApiException) {
                hideProgress()
                showHint(error.errorMessage)
            }
        })
    }

    /**
     *  播放键监听事件
     */
    fun togglePlay() {
        // isPlaying starts false, so the assertion holds from construction.
        setPlaying(!isPlaying.value!!)
    }

    /**
     * 播放状态设置
     */
    private fun setPlaying(playing: Boolean) {
        // isPlaying changes only when a player exists, which keeps it in step with the player.
        player?.also { it.setPlayWhenReady(playing); isPlaying.value = playing }
    }

    override fun onCleared() {
        releasePlayer()
        super.onCleared()
    }

    /**
     * 切换章节循环、全部循环事件
     */
    fun toggleTotalLoop() {
        isTotalLoop.value = !isTotalLoop.value!!
    }

    /**
     * 播放下一个节点
     */
    fun playNextNode() {
        player?.also {
            val currentExercise = currentExercise.value!!
            // Jumps to the start of the next chapter, wrapping to 0. For indexInTotal 3,
            // indexInParent 1, parentTotal 3, the result is 5, which becomes 0 in a list of 5.
            var nextStartFileIndex =
                    currentExercise.indexInTotal + (currentExercise.parentTotal - currentExercise.indexInParent)
            if (nextStartFileIndex >= exerciseList.size) {
                nextStartFileIndex = 0
            }
            playExercise(nextStartFileIndex)
        }
    }

    /**
     * Releases any previous player first, so only one instance exists at a time, and then starts
     * playback.
     */
    fun initPlayer(playbackSpeed: PlaybackParameters) {
        releasePlayer()
        player = ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext())
        player?.also {
            it.setPlaybackParameters(playbackSpeed)
            it.addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    showHint(error.message!!)
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    //自动播放下一个
                    if (playWhenReady && playbackState == 4) {
                        // Runs when state 4, ExoPlayer's ended state, is reached while
                        // playWhenReady is set.
                        playNext()
                    }
                }
            })
        }
        setPlaying(true)
    }

    /**
     * 播放上一个节点
     */
    fun playPreviousNode() {
        player?.also {
            val currentExercise = currentExercise.value!!
            // From the first chapter, goes to the start of the last chapter. For a last exercise
            // at 4 with indexInParent 2, that start is 2.
            if (currentExercise.lastNodeIndex == -1) {
                val last = exerciseList.last()
                playExercise(last.indexInTotal - last.indexInParent)
            } else {
                playExercise(currentExercise.lastNodeIndex)
            }
        }
    }

    /**
     * 播放下一段
     * 1.  章节循环模式下 播放当前章节的下一个个曲目，直到最后一个曲目跳转到第一个
     */
    private fun playNext() {
        player?.also {
            val currentExercise = currentExercise.value!!
            hlModel.value?.run {
                val parentBean = list?.find { it.id == currentExercise.parentId }
                if (parentBean != null) {
                    // Records the finished exercise as a fire-and-forget call, with its duration
                    // given in seconds and formatted as HH:mm:ss. Results and errors are ignored.
                    GameRepository.getInstance()
                            .saveLibraryScore(
                                    parentBean.resourceId,
                                    currentExercise.id.toString(),
                                    parentBean.id,
                                    TimeUtils.format(currentExercise.duration * 1000L, "HH:mm:ss"),
                                    parentBean.gameId
                            )
                            .subscribe(BooleanNoOpConsumer, ThrowableNoOpConsumer)
                }
            }
            var nextIndex = currentExercise.indexInTotal + 1
            // Whole-list mode wraps from the end back to 0. Chapter mode returns to the chapter
            // start after the last exercise, so 4 with indexInParent 2 and parentTotal 3 gives 2.
            if (isTotalLoop.value!!) {
                if (nextIndex >= exerciseList.size) {
                    nextIndex = 0
                }
            } else {
                if (currentExercise.indexInParent == currentExercise.parentTotal - 1) {
                    nextIndex = currentExercise.indexInTotal - currentExercise.indexInParent
                }
            }
            playExercise(nextIndex)
        }
    }

    /**
     * 章节切换，直接传去下标
     */
    fun skipExercises(position: Int) {
        player?.also {
            val currentExercise = currentExercise.value!!
            // Position is an index within the current chapter, added to the chapter start. Current
            // 3 with indexInParent 1 and position 2 gives 4.
            playExercise(currentExercise.indexInTotal + position - getExercise(currentExercise.indexInTotal).indexInParent)
        }
    }

    /**
     * 播放选定的章节
     */
    fun playChapter(exerciseList: HlModel.ExerciseListBean) {
        // Repeats the load-time filter, because the dialog lists every chapter, including those
        // without an entry in exerciseList.
        if (!exerciseList.isAntiTheft || exerciseList.isAntiTheft && exerciseList.isBind) {
            playExercise(exerciseList.exercises[0].indexInTotal)
        }
    }

    /**
     * Nulling the field makes all later controls no-ops until initPlayer runs again.
     */
    private fun releasePlayer() {
        player?.also {
            it.setPlayWhenReady(false)
            it.stop()
            it.release()
        }
        player = null
    }

    /**
     * Applies to the current player only.
     */
    fun setPlaybackSpeed(speed: Float) {
        player?.also { it.setPlaybackParameters(PlaybackParameters(speed)) }
    }
}

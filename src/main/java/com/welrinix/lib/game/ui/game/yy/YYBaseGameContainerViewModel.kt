/*
 * Holds a game container's state. Arguments come from a SavedStateHandle, the loaded test bank is
 * kept in LiveData, and the current exercise index is tracked. When a successful result arrives,
 * onTestBankLoaded sets the homework start time once and starts a one-second timer that adds 1000
 * ms to spendTime on the main thread. The timer stops on ON_PAUSE and onCleared and restarts on
 * ON_RESUME once data exists, so the owner must register this object as a lifecycle observer. For
 * four game ids, the loaded exercises are filtered into oralExercises, which the exercise
 * accessors read before the full list.
 */
package com.welrinix.lib.game.ui.game.yy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle

import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

open class YYBaseGameContainerViewModel(data: SavedStateHandle) : BaseGameViewModel(), LifecycleObserver {

    private var disposable: Disposable? = null

    /**
     * Each argument is read once on first use, falling back to "0", 0, "", true or 0 when the key
     * is absent.
     */
    private val idProvider = lazy { data.get<String>("id") ?: "0" }
    private val recordIdProvider = lazy { data.get<Int>("recordId") ?: 0 }
    private val resourceIdProvider = lazy { data.get<String>("resourceId") ?: "" }
    private val deleteCacheProvider = lazy { data.get<Boolean>("deleteCache") ?: true }
    private val gameIdProvider = lazy { data.get<Int>("gameId") ?: 0 }

    fun getId() = idProvider.value

    fun getRecordId(): Int? = recordIdProvider.value

    fun getResourceId() = resourceIdProvider.value

    val deleteCache: Boolean? get() = deleteCacheProvider.value

    val gameId: Int? get() = gameIdProvider.value

    private val testBankLiveData: MutableLiveData<VTResult<YYExerciseListBean>> =
        MutableLiveData<VTResult<YYExerciseListBean>>().apply {
            value = VTResult.loading()
        }
    private val currentIndexLiveData: MutableLiveData<Int> =
        MutableLiveData<Int>().apply {
            value = 0
        }

    /**
     * Uses !! on both the result and its data, so it throws NullPointerException until a result
     * with data has been set.
     */
    val testBankDataValue: YYExerciseListBean
        get() = testBankLiveData.value!!.data!!

    private fun initStartTime() {
        val homeworkInfo = testBankLiveData.value!!.data!!.homeworkInfo
        // Zero marks an unset start time, so reloading keeps an earlier start.
        if (homeworkInfo.startTime == 0L) {
            homeworkInfo.startTime = System.currentTimeMillis()
        }
        startTimer()
    }

    private fun startTimer() {
        // Cancelling the old subscription first keeps a single interval running; two would add
        // 2000 ms per second.
        if (disposable != null) {
            stopTimer()
        }
        disposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each tick adds 1000 ms, so 90 seconds on screen adds 90000 ms to spendTime.
                    getTestBankLiveData().value!!.data!!.homeworkInfo.spendTime += 1000
                }, IgnoreErrorConsumer)
    }

    private fun stopTimer() {
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    open fun onTestBankLoaded(testBankData: VTResult<YYExerciseListBean>) {
        testBankData.data?.let { it ->
            val gameId = it.testbank?.game?.id
            // oral and reading games only keep the exercises that are checked
            if (gameId == GameConstant.FR.ID
                    || gameId == GameConstant.LR.ID
                    || gameId == GameConstant.OR.ID
                    || gameId == GameConstant.WR.ID) {
                val exercises = ArrayList<YYExerciseBean>()
                // An exercise with neither model is kept. If both models exist, wrModel's isCheck
                // decides because it is applied last.
                it.exercises.forEach { exercise ->
                    var selfTest: Boolean = true
                    exercise.oralModel?.let { selfTest = it.isCheck }
                    exercise.wrModel?.let { selfTest = it.isCheck }
                    if (selfTest) {
                        exercises.add(exercise)
                    }
                }
                // For other games, oralExercises is left unchanged.
                it.oralExercises = exercises
            }
        }
        // Filtering happens before publishing, so observers already see oralExercises.
        testBankLiveData.value = testBankData
        if (testBankData.isSuccess) {
            initStartTime()
        }
    }

    fun getTestBankLiveData(): MutableLiveData<VTResult<YYExerciseListBean>> {
        return testBankLiveData
    }

    fun setCurrentIndex(index: Int) {
        currentIndexLiveData.value = index
    }

    fun getIndexLiveData(): MutableLiveData<Int> {
        return currentIndexLiveData
    }

    fun getExercisesSelfTest(): List<YYExerciseBean> {
        // Falls back only when oralExercises is null. An empty filtered list is returned as is,
        // while getExercise then falls back to exercises.
        return testBankLiveData.value!!.data!!.oralExercises ?: testBankLiveData.value!!.data!!.exercises
    }

    fun getExercise(index: Int): YYExerciseBean {
        // A null or empty oralExercises sends the index into exercises. Otherwise the index counts
        // within the filtered list, so index 0 is the first checked exercise.
        return if (testBankLiveData.value?.data?.oralExercises == null || testBankLiveData.value?.data?.oralExercises!!.isEmpty()) {
            testBankLiveData.value!!.data!!.exercises[index]
        } else {
            testBankLiveData.value?.data?.oralExercises!![index]
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resuming while the result has no data starts no timer. Ticks begin only after a load.
        if (testBankLiveData.value!!.data != null) {
            startTimer()
        }
    }

    // errors from the timer are ignored
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        /**
         * The timer's error handler ignores the error, so a failed tick produces no crash.
         */
        override fun accept(t: Throwable) {}
    }
}

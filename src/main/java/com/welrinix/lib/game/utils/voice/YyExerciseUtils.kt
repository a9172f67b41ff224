/*
 * Provides HTML patterns and list helpers for YY exercise data. REGEX finds a blank span closed by
 * two span tags together with its surrounding spaces, or a literal {} placeholder. NUMBER_REGEX
 * finds a div, p or br block that starts with one digit and a dot and holds no braces. NBSP_REGEX
 * finds empty div, p or br pairs. The functions drop exercises already answered right, convert the
 * wrong ones into YYResultBean lists, and gather audio URLs.
 */
@file:JvmName("YyExerciseUtils")

package com.welrinix.lib.game.utils.voice

import com.welrinix.lib.game.bean.yy.game.YYComplexGameModel
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import com.welrinix.lib.game.bean.yy.game.YYResultBean
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel
import java.util.regex.Pattern

/**
 * 蒙版标签正则匹配规则
 */
@JvmField
val REGEX: Pattern = Pattern.compile(
    "(( *)<span class=\"blank\">([\\s\\S]*?)</span></span>( *))|(\\{\\})"
)

/**
 * 下划线标签正则匹配规则
 */
var UNDERLINE_REGEX: Pattern = Pattern.compile(
    "(<span class=\"underline\"[\\s\\S]*?</span>)"
)

/**
 * 序号 自适应标签匹配规则
 */
@JvmField
val NUMBER_REGEX = Pattern.compile(
    "(<div>\\d\\.[^\\{\\}]*?</div>)|(<p>\\d\\.[^\\{\\}]*?</p>)|" +
        "(<br>\\d\\.[^\\{\\}]*?</br>)"
)

/**
 * 空标签匹配规则
 */
@JvmField
val NBSP_REGEX: Pattern = Pattern.compile("(<div></div>)|(<p></p>)|(<br></br>)")

/**
 * 移除已经正确的题目
 */
fun removeRightExercises(list: MutableList<YYExerciseBean>) {
    // Passes false, so the wrong exercises left in the list keep their current answers.
    filterWrongExercises(list, false)
}

/**
 * 移除已经正确的题目，resetWrong 为 true 时重置剩下的题目
 */
private fun filterWrongExercises(list: MutableList<YYExerciseBean>, resetWrong: Boolean) {
    // An explicit iterator lets right exercises be removed from the same list during the walk.
    // Removing through the list inside a for-each loop would throw
    // ConcurrentModificationException.
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val exercise = iterator.next()
        when {
            exercise.isRight() -> {
                iterator.remove()
                // continue keeps a removed exercise from reaching the reset below.
                continue
            }
        }
        if (resetWrong) {
            exercise.reset()
        }
    }
}

/**
 * 转换作业为结果列表
 */
fun toResultList(exerciseListBean: YYExerciseListBean): List<YYResultBean> {
    val resultList = mutableListOf<YYResultBean>()
    // Example: if the wrong exercises are one simple model and one complex model with three
    // sub-models, the result is four beans. Models of any other type add nothing.
    exerciseListBean.exercises
        .filter { exerciseBean ->
            !exerciseBean.isRight()
        }
        .map { exerciseBean ->
            exerciseBean.getGameModel()
        }
        .forEach { gameModel ->
            when (gameModel) {
                is YYSimpleGameModel -> {
                    resultList.add(toResultBean(gameModel))
                }
                is YYComplexGameModel -> {
                    // Every sub-model is converted, including ones answered right; each bean
                    // carries its own isWrong flag.
                    val modelList = gameModel.getModelList()
                    for (it in modelList) {
                        resultList.add(toResultBean(it))
                    }
                }
            }
        }
    return resultList
}

/**
 * 转换 [YYSimpleGameModel] 为作业结果
 */
fun toResultBean(model: YYSimpleGameModel): YYResultBean {
    val resultBean = YYResultBean()
    resultBean.id = model.id
    resultBean.question = model.question
    resultBean.mine = model.mine
    resultBean.right = model.right
    // Stores the flag as an int: 1 when the model is wrong, 0 when it is right.
    resultBean.isWrong = if (model.isRight) 0 else 1
    return resultBean
}

/**
 * 提取待下载的音频列表
 */
fun collectAudioUrls(exerciseList: List<YYExerciseBean>): List<String> {
    val urlList = mutableListOf<String>()
    exerciseList.forEach { exercise ->
        val urls = exercise
            .provideAudio()
            .filter {
                // Empty strings are dropped, but duplicates and the original order are kept.
                it.isNotEmpty()
            }
        urlList.addAll(urls)
    }
    return urlList
}

/*
 * Gson reads a JSON payload into a three-level tree: a top object with resource, game and last
 * test bank ids holds exercise groups, and each group holds its exercises. Every property has a
 * default, so Kotlin emits a no-argument constructor and Gson keeps the default for any missing
 * key.
 */
package com.welrinix.lib.game.bean.game

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, must match the JSON keys; lastId, for
 * instance, reads last_testbank_id.
 */
data class HlModel(

        @SerializedName("list") var list: List<ExerciseListBean> = emptyList(),
        @SerializedName("resource_id") var resourceId: String = "",
        @SerializedName("game_id") var gameId: Int = 0,
        @SerializedName("last_testbank_id")var lastId:String=""
) {

    /**
     * A group has its own resource_id and game_id keys, so these come from each group's JSON, not
     * from the top object.
     */
    data class ExerciseListBean(
            @SerializedName("exercises") var exercises: List<Exercise> = emptyList(),
            @SerializedName("id") var id: String = "",
            @SerializedName("resource_id") var resourceId: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("is_anti_theft") var isAntiTheft: Boolean = false,
            @SerializedName("is_bind") var isBind: Boolean = false,
            @SerializedName("game_id") var gameId: Int = 0
    ) {

        /**
         * Because imageIndex is typed Any?, Gson fills it with whatever JSON form arrives, such as
         * a number as Double or a string, so readers must check its type.
         */
        data class Exercise(
                @SerializedName("exercise_name")var exerciseName: String = "",
                @SerializedName("is_anti_theft") var isAntiTheft:Boolean = false,
                @SerializedName("audio_name") var audioName: String = "",
                @SerializedName("audio_size") var audioSize: Int = 0,
                @SerializedName("audio_url") var audioUrl: String = "",
                @SerializedName("duration") var duration: Int = 0,
                @SerializedName("explain") var explain: String = "",
                @SerializedName("id") var id: Long = 0,
                @SerializedName("image_index") var imageIndex: Any? = Any(),
                @SerializedName("image_name") var imageName: String = "",
                @SerializedName("image_url") var imageUrl: String = "",
                @SerializedName("index") var index: Int = 0,
                @SerializedName("sentence") var sentence: String = "",
                @SerializedName("parent_id") var parentId: String = "",
                @SerializedName("last_node_index") var lastNodeIndex: Int = 0,
                @SerializedName("index_in_parent") var indexInParent: Int = 0,
                @SerializedName("index_int_total") var indexInTotal: Int = 0,
                @SerializedName("parent_total") var parentTotal: Int = 0
        )
    }
}

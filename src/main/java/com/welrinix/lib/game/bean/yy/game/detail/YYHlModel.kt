/*
 * Describes, for Gson, one game detail payload: a record with a resource id, a game id and groups
 * of exercises, each exercise carrying text, audio, image and position fields. Since every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName

data class YYHlModel(

	@field:SerializedName("list")
	var list: List<ExerciseListBean> = emptyList(),

	@field:SerializedName("resource_id")
	var resourceId: String = "",

	@field:SerializedName("game_id")
	var gameId: Int = 0
){
    /**
     * A named group of exercises. Its id is a String, while each Exercise inside it has an Int id.
     */
    data class ExerciseListBean(

        @field:SerializedName("exercises")
        var exercises: List<Exercise> = emptyList(),

        @field:SerializedName("id")
        var id: String = "",

        @field:SerializedName("name")
        var name: String = ""
    ){
        /**
         * A single exercise. imageIndex is typed Any?, so Gson stores whatever JSON shape arrives
         * there, and readers must check its runtime type. indexInTotal is read from the key
         * index_int_total.
         */
        data class Exercise(

            @field:SerializedName("exercise_name")
            var exerciseName: String = "",

            @field:SerializedName("audio_name")
            var audioName: String = "",

            @field:SerializedName("audio_size")
            var audioSize: Int = 0,

            @field:SerializedName("audio_url")
            var audioUrl: String = "",

            @field:SerializedName("duration")
            var duration: Int = 0,

            @field:SerializedName("explain")
            var explain: String = "",

            @field:SerializedName("id")
            var id: Int = 0,

            @field:SerializedName("image_index")
            var imageIndex: Any? = Any(),

            @field:SerializedName("image_name")
            var imageName: String = "",

            @field:SerializedName("image_url")
            var imageUrl: String = "",

            @field:SerializedName("index")
            var index: Int = 0,

            @field:SerializedName("sentence")
            var sentence: String = "",

            @field:SerializedName("parent_id")
            var parentId: String = "",

            @field:SerializedName("last_node_index")
            var lastNodeIndex: Int = 0,

            @field:SerializedName("index_in_parent")
            var indexInParent: Int = 0,

            @field:SerializedName("index_int_total")
            var indexInTotal: Int = 0,

            @field:SerializedName("parent_total")
            var parentTotal: Int = 0)
    }
}

/*
 * Holds one game record as read by Gson, each property bound to a snake_case JSON key through
 * @SerializedName. Every constructor parameter has a default, so a missing key leaves zero or an
 * empty string rather than failing. The fragment factory reads id, mode and asrTool to pick the
 * play screen.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable vars, so a record can be changed after parsing. The flags is_active and
 * is_visible are held as Int, not Boolean.
 */
data class YYGameBean(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("mode")
        var mode: Int = 0,
        @SerializedName("beta_game_url")
        var betaGameUrl: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("game_label_ids")
        var gameLabelIds: String = "",
        @SerializedName("game_type")
        var gameType: String = "",
        @SerializedName("game_url")
        var gameUrl: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("is_active")
        var isActive: Int = 0,
        @SerializedName("is_visible")
        var isVisible: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("power")
        var power: Int = 0,
        @SerializedName("updated_at")
        var updatedAt: String = "",
        @SerializedName("asr_tool")
        var asrTool: String = "",
)

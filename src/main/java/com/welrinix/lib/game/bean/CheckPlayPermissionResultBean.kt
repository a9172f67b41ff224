package com.welrinix.lib.game.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of the play-authority check of a test-bank item: whether the whole item may be played
 * again, and whether its wrong exercises may be played again.
 */
data class CheckPlayPermissionResultBean(
    @SerializedName("can_play") var canPlay: Boolean = false,
    @SerializedName("can_wrong_replay") var canWrongReplay: Boolean = false
)

package com.welrinix.lib.game.data

/**
 *  游戏保存的必要信息
 */
object GameSession {

    /**
     * 当前作业的用户token
     */
    var token: String = ""
}

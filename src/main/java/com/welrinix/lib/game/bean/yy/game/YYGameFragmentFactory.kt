/*
 * Turns a game record into the fragment that plays it and stores the business id in that
 * fragment's arguments. The choice is made on id first, then, for some games, on mode or asrTool.
 * Any combination not listed throws IllegalArgumentException, so callers get either a fragment or
 * an exception.
 */
package com.welrinix.lib.game.bean.yy.game

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.ui.game.yy.play.fc.FcGameFragment
import com.welrinix.lib.game.ui.game.yy.play.gf.GfGameFragment
import com.welrinix.lib.game.ui.game.yy.play.mg.YYMgFragment
import com.welrinix.lib.game.ui.game.yy.play.oral.OralPlayFragment
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralStFragment2
import com.welrinix.lib.game.ui.game.yy.play.rs.PotionSpellFragment
import com.welrinix.lib.game.ui.game.yy.play.rs.YYRsFragment
import com.welrinix.lib.game.ui.game.yy.play.wr.YYWrFragment2
import com.welrinix.lib.game.ui.game.yy.play.or.YYOrGameFragment
import com.welrinix.lib.game.ui.game.yy.play.f.MoleHitFragment
import com.welrinix.lib.game.ui.game.yy.play.f.SpDartsFragment
import com.welrinix.lib.game.ui.game.yy.play.tylj.TyljGameFragment

/**
 * For example, id GameConstant.SP.ID with mode 10 yields MoleHitFragment, and the same id with
 * mode 3 throws.
 */
fun createGameFragment(gameInfo: YYGameBean, bizId: Int): YYBaseGameFragment<*> {
    val gameFragment: YYBaseGameFragment<*> =
            when (gameInfo.id) {
                GameConstant.MG.ID -> YYMgFragment()
                GameConstant.GF.ID -> GfGameFragment()
                GameConstant.FC.ID -> FcGameFragment()
                // Only modes 0 and 10 are accepted here; every other mode throws.
                GameConstant.RS.ID -> when (gameInfo.mode) {
                    0 -> YYRsFragment()
                    10 -> PotionSpellFragment()
                    else -> throw IllegalArgumentException("provide game id: ${gameInfo.id} game mode: ${gameInfo.mode} is illegal")
                }
                GameConstant.TYLJ.ID -> TyljGameFragment()
                GameConstant.SP.ID -> when (gameInfo.mode) {
                    0 -> SpDartsFragment()
                    10 -> MoleHitFragment()
                    else -> throw IllegalArgumentException("provide game id: ${gameInfo.id} game mode: ${gameInfo.mode} is illegal")
                }

                // Only the exact value "shengtong" selects YYOralStFragment2. Every other asrTool
                // value falls back to OralPlayFragment, whatever the mode.
                GameConstant.LR.ID -> {
                    if (gameInfo.asrTool != null && gameInfo.asrTool == "shengtong")
                        YYOralStFragment2()
                    else
                        OralPlayFragment()
                }
                // Branches are tested in order, so "shengtong" wins for any mode. Without it, only
                // mode 0 is accepted.
                GameConstant.FR.ID -> when {
                    (gameInfo.asrTool != null && gameInfo.asrTool == "shengtong") -> {
                        YYOralStFragment2()
                    }
                    gameInfo.mode == 0 -> OralPlayFragment()
                    else -> throw IllegalArgumentException("provide game id: ${gameInfo.id} game mode: ${gameInfo.mode} is illegal")
                }

                GameConstant.WR.ID -> YYWrFragment2()

                // Mode is not consulted; only asrTool decides between the two fragments.
                GameConstant.OR.ID -> {
                    if (gameInfo.asrTool != null && gameInfo.asrTool == "shengtong") {
                        YYOralStFragment2()
                    } else {
                        YYOrGameFragment()
                    }
                }
                else -> throw IllegalArgumentException("provideBeanClass gameId: ${gameInfo.id} is illegal ")
            }
    // Arguments are set once the fragment is chosen, so every branch that returns receives the
    // bizId.
    setArguments(gameFragment, bizId)
    return gameFragment
}

fun setArguments(fragment: Fragment, bizId: Int) {
    // A new Bundle replaces any existing arguments. AndroidX Fragment rejects this call once the
    // fragment is added and its state is saved, so call it before the fragment is attached.
    fragment.arguments = Bundle().apply { putInt("id", bizId) }
}

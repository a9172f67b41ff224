/*
 * Chooses the fragment that shows one game's detail or report. create asks resolveFragmentClass
 * for a fragment class keyed by the bean's gameId, and for game 16 also by gameTypeId. A known
 * class goes to GameReportFragment, which receives only the class name. An unknown game falls back
 * to a WebFragment that loads a URL from the bean's testbank.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.factory;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.vanthinkteacher.library.fragment.WebFragment;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.ClGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.FsGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.GameReportFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.GfGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.GrammarGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.OralGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.PlGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.RcGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.SentenceGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.SqGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.SsGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.TbGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.TyxtGameFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.detail.WordGameFragment;

public final class DetailFragmentFactory {

    public static Fragment create(Context context, @NonNull GameReportBean bean) {

        Class type = resolveFragmentClass(bean);

        // With no class, the reports field picks the page: a null reports list opens detailUrl,
        // otherwise reportUrl. For example, gameId 21 with reports present loads
        // testbank.reportUrl.
        return type == null
                ? WebFragment.newInstance(bean.reports == null ? bean.testbank.detailUrl : bean.testbank.reportUrl)
                : GameReportFragment.newInstance(context, bean, type.getName());
    }

    private static Class resolveFragmentClass(GameReportBean bean) {
        // Several ids share one fragment: 1, 4, 9, 12 and 17 use WordGameFragment; 8, 11 and 18
        // use SentenceGameFragment; 19, 20 and 24 use OralGameFragment. Ids 3, 21 and any unlisted
        // id return null.
        switch (bean.gameId) {
            case 1:
            case 4:
                return WordGameFragment.class;
            case 2:
                return SqGameFragment.class;
            case 5:
                return GrammarGameFragment.class;
            case 6:
                return GfGameFragment.class;
            case 7:
                return ClGameFragment.class;
            case 8:
            case 11:
            case 18:
                return SentenceGameFragment.class;
            case 9:
            case 12:
                return WordGameFragment.class;
            case 10:
                return RcGameFragment.class;
            case 13:
                return FsGameFragment.class;
            case 14:
                return SsGameFragment.class;
            case 15:
                return TbGameFragment.class;
            case 16:
                // Game 16 with gameTypeId 1 gives words and 2 gives sentences; any other type
                // reaches no return here and drops through into case 17.
                if (bean.gameTypeId == 1) {
                    return WordGameFragment.class;
                } else if (bean.gameTypeId == 2) {
                    return SentenceGameFragment.class;
                }
                // any other type falls back to the word fragment
            case 17:
                return WordGameFragment.class;
            case 19:
            case 20:
            case 24:
                return OralGameFragment.class;
            case 22:
                return TyxtGameFragment.class;
            case 23:
                return PlGameFragment.class;
        }
        // create treats null as the signal to fall back to a WebFragment.
        return null;
    }
}

/*
 * Builds the per-student answer fragment for one paper test. create switches on gameId to pick a
 * content list inside the PaperTestBean. A fill method pairs that list, position by position, with
 * bean.exercises and attaches a ResultBean to each item. The same list is then passed to the
 * matching fragment. Each fill method records the expected answer as right, and sets mine to that
 * answer when isWrong is 0, otherwise to the student's custom text. The fill step changes the
 * beans before the fragment is built, so the fragment receives items with results already
 * attached.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.factory;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;
import com.welrinix.vanthinkteacher.bean.exercise.ResultBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.library.fragment.BaseFragment;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.CLStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.FSStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.GrammarStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.RCStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.SFStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.SQStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.SSStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.SentenceStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.TBStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.TyljStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.TyxtStudentItemDetailFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.WordStudentItemDetailFragment;

import java.util.List;

public final class ReportFragmentFactory {

    public static BaseFragment create(@NonNull PaperTestBean bean) {

        switch (bean.gameId) {
            // Word games 1, 4, 6, 9, 12 and 17 each read words from a different sub-bean (hm, mg,
            // gf, rs, wq, dc) but share WordStudentItemDetailFragment.
            case 1:
                fillWordResults(bean.hm.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.hm.words);
            case 2:
                fillArticleResults(bean.sq, bean.exercises);
                return SQStudentItemDetailFragment.newInstance(bean.sq);
            case 4:
                fillWordResults(bean.mg.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.mg.words);
            case 5:
                fillGrammarResults(bean.st.grammars, bean.exercises);
                return GrammarStudentItemDetailFragment.newInstance(bean.st.grammars);
            case 6:
                fillWordResults(bean.gf.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.gf.words);
            case 7:
                fillArticleResults(bean.cl, bean.exercises);
                return CLStudentItemDetailFragment.newInstance(bean.cl);
            case 8:
                fillSentenceResults(bean.fc.sentences, bean.exercises);
                return SentenceStudentItemDetailFragment.newInstance(bean.fc.sentences);
            case 9:
                fillWordResults(bean.rs.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.rs.words);
            case 10:
                fillArticleResults(bean.rc, bean.exercises);
                return RCStudentItemDetailFragment.newInstance(bean.rc);
            case 11:
                fillSentenceResults(bean.sf.sentences, bean.exercises);
                return SFStudentItemDetailFragment.newInstance(bean.sf.sentences);
            case 12:
                fillWordResults(bean.wq.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.wq.words);
            case 13:
                fillArticleResults(bean.fs, bean.exercises);
                return FSStudentItemDetailFragment.newInstance(bean.fs);
            case 14:
                fillArticleResults(bean.ss, bean.exercises);
                return SSStudentItemDetailFragment.newInstance(bean.ss);
            case 15:
                fillArticleResults(bean.tb, bean.exercises);
                return TBStudentItemDetailFragment.newInstance(bean.tb);
            case 16:
                // Game 16 reads the fcs sentences only when gameTypeId is 2; every other type,
                // including 1, uses the fcw word list.
                if (bean.gameTypeId == 2) {
                    fillSentenceResults(bean.fcs.sentences, bean.exercises);
                    return SentenceStudentItemDetailFragment.newInstance(bean.fcs.sentences);
                } else {
                    fillWordResults(bean.fcw.words, bean.exercises);
                    return WordStudentItemDetailFragment.newInstance(bean.fcw.words);
                }
            case 17:
                fillWordResults(bean.dc.words, bean.exercises);
                return WordStudentItemDetailFragment.newInstance(bean.dc.words);
            case 18:
                fillSentenceResults(bean.tylj.sentences, bean.exercises);
                return TyljStudentItemDetailFragment.newInstance(bean.tylj.sentences);
            case 22:
                fillArticleResults(bean.tyxt, bean.exercises);
                return TyxtStudentItemDetailFragment.newInstance(bean.tyxt);
            // Ids 3, 19, 20, 21, 23, 24 and any other unlisted id end here; unlike
            // DetailFragmentFactory, there is no web fallback.
            default:
                throw new IllegalArgumentException("PaperDetailFactory get illegal and gameId is " + bean.gameId);
        }
    }

    /**
     * Pairs each article exercise with the result at the same index. paperResultBeans must hold at
     * least as many entries as articleBean.exercises, or get throws IndexOutOfBoundsException;
     * extra results are ignored.
     */
    private static void fillArticleResults(ArticleBean articleBean, List<PaperResultBean> paperResultBeans) {
        // An empty exercise list attaches nothing and never reads paperResultBeans.
        for (int i = 0; i < articleBean.exercises.size(); i++) {
            ArticleBean.ArticleExerciseBean temp = articleBean.exercises.get(i);
            ResultBean result = new ResultBean();
            result.id = paperResultBeans.get(i).id;
            // The correct answer is the option text at answerIndex; for example, options [a, b, c]
            // with answerIndex 1 give right = b.
            result.right = temp.optionList.get(temp.answerIndex);
            // isWrong 0 marks a correct answer, so mine copies right; any other value shows the
            // student's custom text, e.g. isWrong 1 with custom "x" gives mine = x.
            result.mine = paperResultBeans.get(i).isWrong == 0 ? result.right : paperResultBeans.get(i).custom;
            articleBean.exercises.get(i).result = result;
        }
    }

    /**
     * Uses the same index pairing as fillArticleResults, with the word's own text as the correct
     * answer; each word's result is overwritten in place.
     */
    private static void fillWordResults(List<WordBean> words, List<PaperResultBean> paperResultBeans) {
        for (int i = 0; i < words.size(); i++) {
            ResultBean result = new ResultBean();
            result.id = paperResultBeans.get(i).id;
            result.right = words.get(i).word;
            result.mine = paperResultBeans.get(i).isWrong == 0 ? result.right : paperResultBeans.get(i).custom;
            words.get(i).result = result;
        }
    }

    /**
     * Sentence variant: right is the sentence text, matched to the results by position.
     */
    private static void fillSentenceResults(List<SentenceBean> sentences, List<PaperResultBean> paperResultBeans) {
        for (int i = 0; i < sentences.size(); i++) {
            ResultBean result = new ResultBean();
            result.id = paperResultBeans.get(i).id;
            result.right = sentences.get(i).sentence;
            result.mine = paperResultBeans.get(i).isWrong == 0 ? result.right : paperResultBeans.get(i).custom;
            sentences.get(i).result = result;
        }
    }

    /**
     * Grammar variant: right comes from each item's answer field, and the results again line up by
     * index.
     */
    private static void fillGrammarResults(List<GrammarBean> grammars, List<PaperResultBean> paperResultBeans) {
        for (int i = 0; i < grammars.size(); i++) {
            ResultBean result = new ResultBean();
            result.id = paperResultBeans.get(i).id;
            result.right = grammars.get(i).answer;
            result.mine = paperResultBeans.get(i).isWrong == 0 ? result.right : paperResultBeans.get(i).custom;
            grammars.get(i).result = result;
        }
    }
}

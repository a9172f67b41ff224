/*
 * Turns a subject detail report into the PaperTestBean the report screen shows. It copies the test
 * bank's identity and game fields. Keyed on gameTypeId, it flattens the words, sentences, grammar
 * items or article exercises into a uniform list of PaperResultBean, each with an id, a question
 * and a right answer. Keyed on gameId, it then builds the one game-specific bean the report
 * fragment uses. The presenter applies it inside map, so any exception thrown here reaches the
 * error handler instead of the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;
import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.ClBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.DCBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FCBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FSBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FlashcardSentenceBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FlashcardWordBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.GFBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.HmBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.MgBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.RSBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.RcBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SQBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.STBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SfBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SsBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TbBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TyljBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TyxtBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.WQBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class PaperTestConverter implements Function<SubjectDetailBean, PaperTestBean> {
    @Override
    public PaperTestBean apply(SubjectDetailBean value) throws Exception {
        PaperTestBean paperTestBean = new PaperTestBean();
        // Identity and game fields come from value.testbank, not from the outer report; the gameId
        // and gameTypeId copied here drive both switches below.
        paperTestBean.id = value.testbank.id;
        paperTestBean.name = value.testbank.name;
        paperTestBean.description = value.testbank.description;
        paperTestBean.gameId = value.testbank.gameId;
        paperTestBean.gameMode = value.testbank.gameMode;
        paperTestBean.gameTypeId = value.testbank.gameTypeId;

        // exercises starts empty, so a gameTypeId outside 1 to 4 leaves an empty list rather than
        // null.
        paperTestBean.exercises = new ArrayList<>();
        PaperResultBean bean;
        switch (paperTestBean.gameTypeId) {
            case 1: // words
                for (WordBean word : value.words) {
                    bean = new PaperResultBean();
                    bean.id = word.id;
                    bean.question = word.word;
                    // For words the expected answer is the word itself, so question and right hold
                    // the same text.
                    bean.right = word.word;
                    if (TextUtils.isEmpty(bean.question)) {
                        bean.question = bean.right;
                    }
                    paperTestBean.exercises.add(bean);
                }
                break;
            case 3: // article
                // Type 3 reads the exercises nested inside the article, so value.article must be
                // present for this case.
                for (ArticleBean.ArticleExerciseBean ex : value.article.exercises) {
                    bean = new PaperResultBean();
                    bean.id = ex.id;
                    bean.question = ex.question;
                    // The right answer is the option at answerIndex, e.g. options [a, b, c] with
                    // answerIndex 1 give b; an index outside the list throws
                    // IndexOutOfBoundsException.
                    bean.right = ex.optionList.get(ex.answerIndex);
                    // When an exercise has no question text, the right answer is shown in its
                    // place.
                    if (TextUtils.isEmpty(bean.question)) {
                        bean.question = bean.right;
                    }
                    paperTestBean.exercises.add(bean);
                }
                break;
            case 2: // sentences
                for (SentenceBean sentence : value.sentences) {
                    bean = new PaperResultBean();
                    bean.id = sentence.id;
                    bean.question = sentence.sentence;
                    // Sentences are likewise their own answers.
                    bean.right = sentence.sentence;
                    if (TextUtils.isEmpty(bean.question)) {
                        bean.question = bean.right;
                    }
                    paperTestBean.exercises.add(bean);
                }
                break;
            case 4: // grammar
                for (GrammarBean grammarBean : value.grammars) {
                    bean = new PaperResultBean();
                    bean.id = grammarBean.id;
                    bean.question = grammarBean.question;
                    // Grammar items keep separate question and answer fields, so here question and
                    // right can differ.
                    bean.right = grammarBean.answer;
                    if (TextUtils.isEmpty(bean.question)) {
                        bean.question = bean.right;
                    }
                    paperTestBean.exercises.add(bean);
                }
                break;
        }


        // gameId picks exactly one game bean field to fill; an unlisted gameId leaves all of them
        // unset. Cases are grouped by the content each bean is built from: words, grammar,
        // sentences, or the article.
        switch (paperTestBean.gameId) {

            //--------------------单词-------------------------
            case 1:
                paperTestBean.hm = new HmBean(value.words);
                break;
            case 4:
                paperTestBean.mg = new MgBean(value.words);
                break;
            case 6:
                // GFBean, WQBean and SfBean take value.gameMode from the outer report, not the
                // test bank mode copied above.
                paperTestBean.gf = new GFBean(value.words, value.gameMode);
                break;
            case 9:
                paperTestBean.rs = new RSBean(value.words);
                break;
            case 12:
                paperTestBean.wq = new WQBean(value.words, value.gameMode);
                break;

            case 17:
                paperTestBean.dc = new DCBean(value.words);
                break;
            //-------------------------句型-------------------------
            case 5:
                paperTestBean.st = new STBean(value.grammars);
                break;
            //-------------------------句子-------------------------
            case 8:
                paperTestBean.fc = new FCBean(value.sentences);
                break;
            case 11:
                paperTestBean.sf = new SfBean(value.sentences, value.gameMode);
                break;
            case 18:
                paperTestBean.tylj = new TyljBean(value.sentences);
                break;
            case 16:
                // Game 16 serves both flashcard kinds: gameTypeId 2 builds sentence flashcards,
                // and any other type builds word flashcards from the words list.
                if (paperTestBean.gameTypeId == 2) {
                    paperTestBean.fcs = new FlashcardSentenceBean(value.sentences);
                } else {
                    paperTestBean.fcw = new FlashcardWordBean(value.words);
                }
                break;
            //-------------------------文章-------------------------
            case 2:
                // Each article game builds its bean from value.article alone.
                paperTestBean.sq = new SQBean(value.article);
                break;
            case 7:
                paperTestBean.cl = new ClBean(value.article);
                break;
            case 10:
                paperTestBean.rc = new RcBean(value.article);
                break;
            case 13:
                paperTestBean.fs = new FSBean(value.article);
                break;
            case 14:
                paperTestBean.ss = new SsBean(value.article);
                break;
            case 15:
                paperTestBean.tb = new TbBean(value.article);
                break;
            case 22:
                paperTestBean.tyxt = new TyxtBean(value.article);
                break;

        }

        // Returned even when neither switch matched, carrying only the copied test bank fields and
        // whatever list was built.
        return paperTestBean;
    }
}

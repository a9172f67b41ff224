/*
 * Knowledge-structure bean: after copying the article it replaces each blank span with "{}" and
 * rebuilds extras as the option pool for the blanks.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 知识结构
 */
public class SsBean extends PaperArticleBean {

    private Pattern mBlankP;

    public SsBean(){
        mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
    }

    /**
     * 文章处理
     * @param articleBean before is Article
     */
    public SsBean(ArticleBean articleBean) {
        super(articleBean);

        mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");

        // Order matters: createOptionList reads the copied source extras, which the next
        // assignment then replaces.
        formatArticle(this);

        extras = createOptionList(this);
    }


    public void formatArticle(ArticleBean articleBean) {
        String rawStr = articleBean.article;
        articleBean.article = mBlankP.matcher(rawStr).replaceAll("{}");
    }

    /**
     * Lists each exercise's correct option in exercise order, then the source extras, unshuffled;
     * e.g. answers "a", "b" and extras ["c"] give ["a", "b", "c"].
     */
    public List<String> createOptionList(ArticleBean articleBean) {
        List<String> optionList = new ArrayList<>();
        for (ArticleBean.ArticleExerciseBean exercise : articleBean.exercises) {
            optionList.add(exercise.optionList.get(exercise.answerIndex));
        }

        for (String option : articleBean.extras) {
            optionList.add(option);
        }

        return optionList;
    }



}

/*
 * Article bean for a blank-filling game: the copying constructor takes the source fields, then
 * formatArticle rewrites the article text in place, so the pattern must be set before that call.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

import java.util.regex.Pattern;

/**
 * 句子后续添加
 */

public class ClBean extends PaperArticleBean {

    private Pattern mBlankP;

    public ClBean() {
        mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
    }

    /**
     * 文章处理
     *
     * @param articleBean before is Article
     */
    public ClBean(ArticleBean articleBean) {
        super(articleBean);

        mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");

        formatArticle(this);
    }

    public void formatArticle(ArticleBean articleBean) {
        String rawStr = articleBean.article;
        // Each blank span, matched up to its first closing pair, becomes "{}": I <span
        // class="blank">am</span></span> here turns into I {} here.
        articleBean.article = mBlankP.matcher(rawStr).replaceAll("{}");
    }
}

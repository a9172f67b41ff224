/*
 * Article bean whose constructors only defer to the base class, so fields are copied unchanged.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

/**
 * 文章后续添加
 */

public class FSBean extends PaperArticleBean {

    public FSBean(){}

    public FSBean(ArticleBean articleBean) {
        super(articleBean);
    }

}

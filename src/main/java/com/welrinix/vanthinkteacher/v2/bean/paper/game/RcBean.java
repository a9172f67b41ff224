/*
 * Reading comprehension bean that only copies the source article's fields through the base
 * constructor, unchanged.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

/**
 * 阅读理解 与SQ相同
 */
public class RcBean extends PaperArticleBean {

    public RcBean() {
    }

    public RcBean(ArticleBean articleBean) {
        super(articleBean);
    }
}

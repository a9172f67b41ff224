/*
 * Read-aloud article bean that takes over the source article's fields as they are.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

/**
 * 文本朗读
 */
public class TyxtBean extends PaperArticleBean {

    public TyxtBean(ArticleBean articleBean) {
        super(articleBean);
    }
}

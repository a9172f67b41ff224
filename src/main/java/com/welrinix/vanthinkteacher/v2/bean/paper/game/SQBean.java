/*
 * Quick-question article bean; its copying constructor takes the source fields without changing
 * them.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

/**
 * 快速问答
 */
public class SQBean extends PaperArticleBean {

    public SQBean() {
    }

    public SQBean(ArticleBean articleBean) {
        super(articleBean);
    }
}

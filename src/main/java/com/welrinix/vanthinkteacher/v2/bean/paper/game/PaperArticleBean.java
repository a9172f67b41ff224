/*
 * Base for article games; the copying constructor takes over the source's article, extras, audio,
 * times and exercises, sharing the same list objects rather than copying them.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;

/**
 * @describe 所有文章
 */
public class PaperArticleBean extends ArticleBean{

    public PaperArticleBean(){}

    public PaperArticleBean(ArticleBean articleBean){
        article = articleBean.article;//内容

        extras = articleBean.extras;//题干选项

        audio = articleBean.audio;//为录音文件时

        times = articleBean.times;//管理员后台设置每题时间

        exercises = articleBean.exercises;//文章题

    }

}

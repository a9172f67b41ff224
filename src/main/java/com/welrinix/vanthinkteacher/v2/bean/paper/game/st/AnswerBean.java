package com.welrinix.vanthinkteacher.v2.bean.paper.game.st;

/**
 * One blank of a translation answer; starts empty and takes the word put into it.
 */
public class AnswerBean {

    public String answer;

    public AnswerBean(String answer) {
        this.answer = answer;
    }
}

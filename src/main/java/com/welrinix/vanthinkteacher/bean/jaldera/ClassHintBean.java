/*
 * Pairs a scroll string with an explanation message, both set once through the constructor.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

public class ClassHintBean {

    public String scroll;
    public String explainMsg;

    public ClassHintBean(String scroll, String explainMsg) {
        this.scroll = scroll;
        this.explainMsg = explainMsg;
    }
}

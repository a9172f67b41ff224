package com.welrinix.vanthinkteacher.v2.bean.paper.game.st;

/**
 * One word offered for a translation answer, and whether it can still be picked.
 */
public class HintBean {

    public String hint;
    public boolean enable;

    public HintBean(String hint, boolean enable) {
        this.hint = hint;
        this.enable = enable;
    }
}

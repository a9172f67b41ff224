/*
 * Holds one option's text and a selected flag that starts false, serializable with a fixed version
 * id.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game.wq;

import java.io.Serializable;

public class SelectBean implements Serializable {

    private static final long serialVersionUID = 5570287973675842137L;

    public String select;
    public boolean isSelect;

    public SelectBean(String select) {
        this.select = select;
    }
}

/*
 * Holds one string, set by the constructor and exposed read-only through getText.
 */
package com.welrinix.vanthinkteacher.model.state;

public class TextHolder {

    public TextHolder(String text) {
        this.text = text;
    }

    private String text;

    public String getText() {
        return text;
    }

}

/*
 * Holds one answer choice: its letter label, its text, and the display state for a choice row.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model;

import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;

public class OptionItem {
    public char label;
    public String content;
    public ChoiceItemView.ItemCharState state;
}

/*
 * Describes one list entry by its label, selected flag and position, and declares three static int
 * codes: 1, 2 and 3.
 */
package com.welrinix.vanthinkteacher.model.state;

/**
 * description: 表示item的状态
 */

public class StatusItem {

    public StatusItem(String label, boolean selected, int position) {
        this.label = label;
        this.selected = selected;
        this.position = position;
    }

    public String label;
    public boolean selected;
    /**
     * The -1 default is always overwritten, since the only constructor assigns position.
     */
    public int position = -1;

    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
}

/*
 * Wraps a list of class items in one object, keeping the caller's list reference rather than
 * copying it.
 */
package com.welrinix.vanthinkteacher.v2.event;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

import java.util.List;

public class ClassListHolder {

    public List<ClassItemBean> classes;

    public ClassListHolder(List<ClassItemBean> classes) {
        this.classes = classes;
    }
}

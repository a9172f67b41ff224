/*
 * Wraps one ClassItemBean in a private field; the class declares no getter, so only its own code
 * can read it.
 */
package com.welrinix.vanthinkteacher.model.jaldera;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

/**
 * description: 持有一个班级item
 */

public class ClassItemHolder{

    public ClassItemHolder(ClassItemBean classItem) {
        this.classItem = classItem;
    }

    private ClassItemBean classItem;

}

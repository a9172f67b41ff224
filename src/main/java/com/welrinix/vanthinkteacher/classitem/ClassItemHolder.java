/*
 * The constructor takes a class item bean but keeps nothing from it.
 */
package com.welrinix.vanthinkteacher.classitem;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

public class ClassItemHolder {

    public ClassItemHolder(ClassItemBean x) {

    }
}

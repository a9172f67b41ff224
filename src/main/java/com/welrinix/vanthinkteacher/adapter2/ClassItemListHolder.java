/*
 * Defines a holder type that is constructed from a list of ClassItemBean entries.
 */
package com.welrinix.vanthinkteacher.adapter2;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

import java.util.List;

public class ClassItemListHolder {

    public ClassItemListHolder(List<ClassItemBean> list) {
    }
}

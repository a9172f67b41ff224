package com.welrinix.vanthinkteacher.bean.vanhomework;

import b.h.b.x.c_2;

/**
 * The kind of a homework, as the "type" object of a homework item.
 */
public class HomeworkType {

    @c_2(value = "id")
    public int id;

    @c_2(value = "name")
    public String name;
}

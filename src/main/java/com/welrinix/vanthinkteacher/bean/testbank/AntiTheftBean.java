package com.welrinix.vanthinkteacher.bean.testbank;

import b.h.b.x.c_2;

/**
 * A boxed Boolean, so it can be null when unset; unboxing a null value throws
 * NullPointerException.
 */
public class AntiTheftBean {
    @c_2("has_anti_theft")
    public Boolean hasAntiTheft;
}

package com.welrinix.vanthinkteacher.bean.testbank;

import b.h.b.x.c_2;

/**
 * A book's id and name, both kept as Strings.
 */
public class BookJsBean {
    @c_2("book_id")
    public String bookId;
    @c_2("book_name")
    public String bookName;
}

package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;

/**
 * A book's id and name, both kept as Strings.
 */
public class BookJsBean {
    @SerializedName("book_id")
    public String bookId;
    @SerializedName("book_name")
    public String bookName;
}

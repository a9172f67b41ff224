package com.welrinix.vanthinkteacher;

/**
 * Holds one int for each view id resource that callers name through this class, under the same name as
 * its R.id field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ViewIdConstants {
    public static final int avatar = R.id.avatar;
    public static final int count = R.id.count;
    public static final int hw_list = R.id.hw_list;
    public static final int name = R.id.name;
    public static final int nick_name = R.id.nick_name;
    public static final int paper_list = R.id.paper_list;
    public static final int phone = R.id.phone;
    public static final int puzzle = R.id.puzzle;
    public static final int tags = R.id.tags;
}

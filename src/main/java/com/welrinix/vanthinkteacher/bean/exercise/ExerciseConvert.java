/*
 * Contract for beans that normalise their own parsed fields in place; ArticleBean and
 * SubjectDetailBean call it on nested items.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

public interface ExerciseConvert {
    /**
     * 对数据进行过滤
     */
    void convert();
}

/*
 * Pairs a group title with its list of FilterLabelBean options; the constructor sets both public
 * fields.
 */
package com.welrinix.vanthinkteacher.model;

import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean;

import java.util.List;

/**
 * description: 一组筛选选项
 */

public class FilterGroup {
    public List<FilterLabelBean> filterLabels;  //具体的选项列表
    public String title;      //组名称

    public FilterGroup(String title, List<FilterLabelBean> filterLabels) {
        this.title = title;
        this.filterLabels = filterLabels;
    }
}

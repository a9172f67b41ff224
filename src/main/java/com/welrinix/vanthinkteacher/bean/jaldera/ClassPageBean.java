/*
 * Holds a class page response that Gson fills from JSON: two text fields and two lists of IconBean
 * and TaskBean items, each field bound to the JSON key named in its annotation. The fields are
 * public and have no defaults, so any key missing from the JSON leaves its field null, and callers
 * must check the lists before they iterate them.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.home.IconBean;
import com.welrinix.vanthinkteacher.bean.home.TaskBean;

import java.util.List;

public class ClassPageBean {
    /**
     * scroll : 测试成绩、作业自动归档至网页版报告
     * explain_msg : 如何管理班级？
     * icon_list : [{"id":16,"img":"https://static.example/img/app/home/triple_practise/2.0.0/assign.png","title":"布置装模","note":"选择题-拼写","pub_url":"voc/pub/add?todo"},{"id":17,"img":"https://static.example/img/app/home/triple_practise/2.0.0/assign.png","title":"布置语法","note":"选择题-拼写","pub_url":"voc/pub/add?todo"},{"id":29,"img":"https://static.example/storage/weekly_task/2017/10/1507956735668_2582715.png","title":"", note: "", "pub_url": "https://www.example/app/report_card/ad_list"}]
     * task_list : [{"id":1,"img":"https://static.example/img/app/home/workhome/testbank58.0.png","class_name":"win7","jaldera_id":1,"finish_sum":0,"student_sum":1,"pub_url":"http://static.example/app/gb58h1"},{"id":3,"img":"https://static.example/img/app/home/todo/chengjiuliebiao.png","class_name":"win7","jaldera_id":1,"finish_sum":0,"student_sum":0,"pub_url":"http://static.example/app/gb58h1"}]
     */

    @SerializedName(value = "scroll")
    public String scroll;

    @SerializedName(value = "explain_msg")
    public String explainMsg;

    @SerializedName(value = "icon_list")
    public List<IconBean> iconList;

    /**
     * Gson builds one TaskBean for each entry of task_list; an empty JSON array gives an empty
     * list, and only a missing key or a JSON null gives null.
     */
    @SerializedName(value = "task_list")
    public List<TaskBean> taskList;

}

package com.welrinix.vanthinkteacher.bean.home;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;

import java.util.List;

/**
 * Fields left out of the data stay null or 0, so nested lists and objects need checks before use.
 */
public class HomePageBean {

    @c_2("school_name")
    public String schoolName;

    @c_2("notice")
    public Message notice;

    @c_2("scroll")
    public String scroll;

    @c_2("baidu")
    public BaiDu baidu;

    @c_2("sub_banner")
    public Banner subBanner;

    @c_2("banner")
    public Banner banner;

    @c_2("icon_list")
    public List<IconBean> iconList;

    @c_2("jaldera_list")
    public List<ClassItemBean> jalderaList;

    @c_2("statistics_helper")
    public StatisticsHelper statisticsHelper;

    //消息
    public static class Message {
        @c_2("route")
        public RouteBean route;
        @c_2("list")
        public List<String> list;
    }

    //百度
    public static class BaiDu {
        @c_2("secretKey")
        public String secretKey;
        @c_2("apiKey")
        public String apiKey;
        @c_2("appId")
        public String appId;
    }

    //banner
    public static class Banner {
        /**
         * Both default to 0 if absent; check height before dividing to get an aspect ratio.
         */
        @c_2("size")
        public Size size;
        @c_2("list")
        public List<IconBean> list;

        public static class Size {
            @c_2("width")
            public int width;
            @c_2("height")
            public int height;
        }
    }

    public static class StatisticsHelper {
        @c_2("name")
        public String name;
        @c_2("description")
        public String description;
        @c_2("list")
        public List<Item> list;
        @c_2("img")
        public IconRouteBean img;

        public static class Item {
            @c_2("name")
            public String name;
            @c_2("description")
            public String description;
            @c_2("img_url")
            public String imgUrl;
            @c_2("list")
            public List<Info> list;
            @c_2("route")
            public RouteBean route;
            /**
             * The field name optionList differs from its annotation value "route_list".
             */
            @c_2("route_list")
            public List<Option> optionList;

            /**
             * Name, value and expand are all strings; numeric values arrive unparsed.
             */
            public static class Info {
                @c_2("name")
                public String name;
                @c_2("value")
                public String value;
                @c_2("expand")
                public String expand;
            }

            /**
             * Option inherits every RouteBean member and adds only a name.
             */
            public static class Option extends RouteBean {
                @c_2("name")
                public String name;
            }
        }
    }
}

/*
 * Gson model of the home page response: school name, a notice with a route and text lines, scroll
 * text, a credentials block, two banners, an icon list, a class list and a statistics section.
 * Nested static classes mirror the nested JSON objects, and several reuse RouteBean or IconBean
 * for route data.
 */
package com.welrinix.vanthinkteacher.bean.home;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;

import java.util.List;

public class HomePageBean {

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("notice")
    public Message notice;

    @SerializedName("scroll")
    public String scroll;

    @SerializedName("baidu")
    public BaiDu baidu;

    /**
     * sub_banner and banner share the Banner type, and each has its own size and icon list.
     */
    @SerializedName("sub_banner")
    public Banner subBanner;

    @SerializedName("banner")
    public Banner banner;

    @SerializedName("icon_list")
    public List<IconBean> iconList;

    @SerializedName("jaldera_list")
    public List<ClassItemBean> jalderaList;

    @SerializedName("statistics_helper")
    public StatisticsHelper statisticsHelper;

    //消息
    public static class Message {
        @SerializedName("route")
        public RouteBean route;
        @SerializedName("list")
        public List<String> list;
    }

    //百度
    public static class BaiDu {
        /**
         * These three string keys are read by their camelCase JSON names, unlike the snake_case
         * keys elsewhere.
         */
        @SerializedName("secretKey")
        public String secretKey;
        @SerializedName("apiKey")
        public String apiKey;
        @SerializedName("appId")
        public String appId;
    }

    //banner
    public static class Banner {
        @SerializedName("size")
        public Size size;
        @SerializedName("list")
        public List<IconBean> list;

        /**
         * Banner width and height, read from the JSON as ints.
         */
        public static class Size {
            @SerializedName("width")
            public int width;
            @SerializedName("height")
            public int height;
        }
    }

    /**
     * Statistics section with a title, a description, an image route and a list of Items, each
     * carrying its own info rows, route and options.
     */
    public static class StatisticsHelper {
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("list")
        public List<Item> list;
        @SerializedName("img")
        public IconRouteBean img;

        public static class Item {
            @SerializedName("name")
            public String name;
            @SerializedName("description")
            public String description;
            @SerializedName("img_url")
            public String imgUrl;
            @SerializedName("list")
            public List<Info> list;
            @SerializedName("route")
            public RouteBean route;
            /**
             * The JSON key route_list fills optionList.
             */
            @SerializedName("route_list")
            public List<Option> optionList;

            public static class Info {
                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;
                /**
                 * Each info row is a name, a value and an expand string.
                 */
                @SerializedName("expand")
                public String expand;
            }

            /**
             * An option is a RouteBean with an added name.
             */
            public static class Option extends RouteBean {
                @SerializedName("name")
                public String name;
            }
        }
    }
}

/*
 * Describes a notice entry as nested Gson objects: an image with its size and url, a route string,
 * and a close button that carries its own image url and an x/y location.
 */
package com.welrinix.vanthinkteacher.v2.bean.info;

import com.google.gson.annotations.SerializedName;

public class NoticeActivityBean {

    @SerializedName("image")
    public ImageBean image;
    @SerializedName("route")
    public String route;

    public static class ImageBean {

        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;
        @SerializedName("url")
        public String url;
        @SerializedName("close_button")
        public CloseButtonBean closeButton;

        public static class CloseButtonBean {

            @SerializedName("url")
            public String url;
            @SerializedName("location")
            public LocationBean location;

            public static class LocationBean {
                /**
                 * x : 500
                 * y : 500
                 */

                @SerializedName("x")
                public String x;
                @SerializedName("y")
                public String y;
            }
        }
    }
}

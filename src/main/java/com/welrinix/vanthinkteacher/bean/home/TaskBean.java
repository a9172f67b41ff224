/*
 * Holds one task record as Gson fills it from the JSON keys named in each SerializedName, with a
 * nested JaldeRa object for the linked item. The int flags hasProcessed and isProcessed are
 * exposed as booleans, and getId picks a single string id from resId or id.
 */
package com.welrinix.vanthinkteacher.bean.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;

public class TaskBean extends RouteBean {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "res_id")
    public String resId;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "complete")
    public String complete;

    @SerializedName(value = "jaldera_id")
    public int jalderaId;

    @SerializedName(value = "jaldera")
    public JaldeRa jaldera;

    @SerializedName(value = "is_finish")
    public int isFinish;

    @SerializedName(value = "no_finish")
    public int noFinish;

    @SerializedName(value = "created_at")
    public String createdAt;

    @SerializedName(value = "has_processed")
    public int hasProcessed;

    /**
     * True only when the flag is exactly 1, so 0, 2 or a missing key (default 0) all give false.
     */
    public boolean hasProcessed() {
        return hasProcessed == 1;
    }

    @SerializedName(value = "is_processed")
    public int isProcessed;

    public boolean isProcessed() {
        return isProcessed == 1;
    }

    @SerializedName(value = "mode_title")
    public String modeTitle;

    @SerializedName(value = "mode")
    public String mode;

    /**
     * Returns resId unless it is null or empty, otherwise the int id as text; for example, resId
     * "" with id 42 gives "42".
     */
    public String getId() {
        if (TextUtils.isEmpty(resId)) {
            return String.valueOf(id);
        }
        return resId;
    }

    public static class JaldeRa {

        @SerializedName(value = "id")
        public int id;

        @SerializedName(value = "name")
        public String name;
    }
}

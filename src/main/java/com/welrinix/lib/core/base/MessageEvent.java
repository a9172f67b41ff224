/*
 * Carries a type string plus an optional payload and lazily created string-keyed extras; the typed
 * getters simply cast the payload to whatever the type implies.
 */
package com.welrinix.lib.core.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These type strings are what the data-binding views switch on. The expected class of data
 * depends on the type.
 */
public class MessageEvent {
    public static final String HIDE_PROGRESS = "hide_progress";
    public static final String SHOW_PROGRESS = "show_progress";
    public static final String SHOW_STATUS = "show_status";
    public static final String SHOW_STATUS_ERROR = "show_status_error";
    public static final String SHOW_STATUS_ERROR_IMG = "show_status_img_error";
    public static final String SHOW_HINT = "show_hint";
    public static final String SHOW_TITLE = "show_title";
    public static final String FINISH = "finish";
    public static final String SHARE = "share";

    public String type;
    public Object data;

    /**
     * Stays null until the first putExtra, so events without extras allocate no map.
     */
    private Map<String, Object> extras;


    public MessageEvent(String type) {
        this.type = type;
    }

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public void putExtra(String key, Object object) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, object);
    }

    /**
     * Returns null both when no extra was ever added and when the key is absent.
     */
    public Object getExtra(String key) {
        if (extras == null) {
            return null;
        }
        return extras.get(key);
    }


    /**
     * The unboxing cast throws ClassCastException for a non-Boolean payload and
     * NullPointerException for a null one; getInt behaves the same way.
     */
    public boolean getBoolean() {
        return (boolean) data;
    }

    public int getInt() {
        return (int) data;
    }

    public String getString() {
        return (String) data;
    }

    /**
     * The cast is unchecked, so elements of the wrong type only fail later, when they are read.
     */
    public <T> List<T> getList(Class<T> clazz) {
        return (List<T>) data;
    }
}

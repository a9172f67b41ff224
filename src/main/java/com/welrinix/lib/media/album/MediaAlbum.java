/*
 * Groups media items under a name; the list is created on the first accepted add, and null items
 * or items with an empty local path are ignored.
 */
package com.welrinix.lib.media.album;

import android.text.TextUtils;

import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;

public class MediaAlbum {
    public String name;
    public ArrayList<MediaModel> items;

    public MediaAlbum(String name) {
        this.name = name;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public MediaAlbum(String name, ArrayList<MediaModel> items) {
        this.name = name;
        this.items = items;

    }

    public void addItem(MediaModel item) {
        if (null != item && !TextUtils.isEmpty(item.getLocalPath())) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
        }
    }
}

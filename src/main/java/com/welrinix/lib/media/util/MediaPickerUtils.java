/*
 * Helpers for the picker: a lazily cached theme color and parsing of the picker's JSON result.
 */
package com.welrinix.lib.media.util;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerUtils {
    private static int themeColor;

    public static int getThemeColor() {
        // 0 marks the color as not yet read, so it is resolved from resources on first use and
        // cached after that.
        if (themeColor == 0) {
            themeColor = ContextCompat.getColor(MediaCenter.getAppContext(), R.color.media_picker_theme_color);
        }

        return themeColor;
    }

    /**
     * Parses the JSON that the picker stores under "select_result" back into a list of media
     * models.
     */
    public static ArrayList<MediaModel> getSelectedItems(Intent data) {
        //noinspection unchecked
        return new Gson().fromJson(data.getStringExtra("select_result"), new TypeToken<List<MediaModel>>() {
        }.getType());
    }
}

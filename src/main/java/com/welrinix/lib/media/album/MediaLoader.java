/*
 * Loads images, videos or both from the device media store on a background thread and groups them
 * into albums. Each query turns cursor rows into media models, skipping zero-size rows and
 * normalizing the added time to milliseconds. load merges the results, sorts them newest first and
 * hands them to buildAlbums. The result always starts with a root album holding every item,
 * followed by one album per parent folder, in the order each folder's newest item appears. The
 * callback runs on the worker thread, still inside the class lock, so callers must switch threads
 * before touching views.
 */
package com.welrinix.lib.media.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.welrinix.lib.media.dialog.MediaSizeKt;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaLoader {

    /**
     * A type of "image" or "video" limits the query to that kind, and any other value loads both;
     * type must not be null.
     */
    public static void load(final Context context, final String type, final LoadCallback callback) {

        new Thread(() -> {
            // This block and both static synchronized query methods use the same class monitor, so
            // overlapping calls to load run one after another. The lock is reentrant, so the
            // nested query calls do not block.
            synchronized (MediaLoader.class){
                ArrayList<MediaModel> items = new ArrayList<>();
                // The root album's name follows the type: this combined label is the default and
                // is replaced below for image-only or video-only loads.
                String rootAlbumName = "视频和图片";
                if (type.equals("image")) {
                    items.addAll(queryImages(context));
                    rootAlbumName = "图片";
                } else if (type.equals("video")) {
                    items.addAll(queryVideos(context));
                    rootAlbumName = "视频";
                } else {
                    items.addAll(queryImages(context));
                    items.addAll(queryVideos(context));
                }
                // newest first
                Collections.sort(items, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
                ArrayList<MediaAlbum> albums = buildAlbums(rootAlbumName,items);
                // A null callback still runs the queries, but the result is dropped.
                if (null != callback) {
                    callback.onLoaded(albums);
                }
            }

        }).start();
    }

    private static synchronized ArrayList<MediaModel> queryVideos(final Context context) {
        final ContentResolver contentResolver = context.getContentResolver();

        final String[] projection = new String[]{MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT};
        // Builds one "mime_type=?" clause per configured video type, joined by " or ", so the
        // placeholder count matches the selection arguments; with two types the result is
        // "mime_type=? or mime_type=?".
        final StringBuilder selection = new StringBuilder();

        for (int i = 0; i < MediaConfig.VIDEO_MIME_TYPES.length; i++) {
            if (i == MediaConfig.VIDEO_MIME_TYPES.length - 1) {
                selection.append(MediaStore.Images.Media.MIME_TYPE);
                selection.append("=?");
            } else {
                selection.append(MediaStore.Images.Media.MIME_TYPE);
                selection.append("=? or ");
            }
        }
        final String selectionAllVideos = selection.toString();
        // Rows come back newest first by DATE_ADDED; Collections.sort is stable, so items with
        // equal times keep this order after load re-sorts the merged list.
        final Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selectionAllVideos, MediaConfig.VIDEO_MIME_TYPES,
                MediaStore.Video.Media.DATE_ADDED + " DESC");

        ArrayList<MediaModel> items = new ArrayList<>();

        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String displayName = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long time = cursor.getLong(cursor
                        .getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                // seconds to milliseconds
                if(String.valueOf(time).length() < 13){
                    // Any value with fewer than 13 digits is treated as seconds: 1700000000 has 10
                    // digits and becomes 1700000000000, while a 13-digit value is kept as it is.
                    time = time *1000;
                }
                String mimeType = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                // The per-item URI is the collection URI with the row id appended, so it does not
                // depend on the file path.
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                // Zero-size rows are dropped, so files the media store lists as empty never reach
                // the picker.
                if (size != 0) {
                    // Video models take their duration from the DURATION column; image models get
                    // -1 instead.
                    MediaModel image = MediaModel.createModel(path, time, displayName, mimeType, size, uri.toString(), duration);
                    image.setWidth(width);
                    image.setHeight(height);
                    items.add(image);
                }
            }
            cursor.close();
        }
        return items;
    }

    /**
     * Follows the same steps as queryVideos over the images table, except that duration is fixed
     * at -1 and missing dimensions are filled in separately.
     */
    private static synchronized ArrayList<MediaModel> queryImages(final Context context) {
        final ContentResolver contentResolver = context.getContentResolver();

        final String[] projection = new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT};
        final StringBuilder selection = new StringBuilder();

        for (int i = 0; i < MediaConfig.IMAGE_MIME_TYPES.length; i++) {
            if (i == MediaConfig.IMAGE_MIME_TYPES.length - 1) {
                selection.append(MediaStore.Images.Media.MIME_TYPE);
                selection.append("=?");
            } else {
                selection.append(MediaStore.Images.Media.MIME_TYPE);
                selection.append("=? or ");
            }
        }
        final String selectionAllImages = selection.toString();

        final Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selectionAllImages, MediaConfig.IMAGE_MIME_TYPES,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        ArrayList<MediaModel> items = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String displayName = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                long time = cursor.getLong(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                // seconds to milliseconds
                if(String.valueOf(time).length() < 13){
                    time = time *1000;
                }
                String mimeType = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
                int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                if (size != 0) {
                    MediaModel image = MediaModel.createModel(path, time, displayName, mimeType, size, uri.toString(), -1);
                    image.setWidth(width);
                    image.setHeight(height);
                    // dimensions missing from the media store
                    if(width == 0 && height == 0){
                        // Runs only when both dimensions are zero; a row with just one zero
                        // dimension keeps it.
                        MediaSizeKt.updateMediaSize(image);
                    }
                    items.add(image);
                }
            }

            cursor.close();
        }

        return items;
    }


    /**
     * The root album comes first and holds the whole list itself, so its order is the newest-first
     * sort done by load; folder albums follow in order of first appearance.
     */
    private static ArrayList<MediaAlbum> buildAlbums(String rootAlbumName,ArrayList<MediaModel> items) {
        ArrayList<MediaAlbum> albums = new ArrayList<>();
        albums.add(new MediaAlbum(rootAlbumName,items));
        if (items != null && !items.isEmpty()) {
            for (int i = 0,j = items.size(); i < j; i++) {
                String folderName = parseFolderName(((MediaModel) items.get(i)).getLocalPath());
                // Items whose path yields no parent folder name stay only in the root album.
                if (!TextUtils.isEmpty(folderName)) {
                    // Search and insert go through a fresh subList view that skips the root album,
                    // so a folder named like the root is never merged into it. Adding to the view
                    // appends to albums itself, and taking a new view on each pass avoids reusing
                    // one after the backing list has grown.
                    MediaAlbum album = findOrCreateAlbum(folderName, albums.subList(1, albums.size()));
                    album.addItem(items.get(i));
                }
            }
        }
        return albums;
    }

    /**
     * Returns the second-to-last path segment: "/storage/emulated/0/DCIM/Camera/a.jpg" gives
     * "Camera". "a.jpg" splits into one segment, and "/a.jpg" into "" and "a.jpg"; both give "",
     * as does a null or empty path.
     */
    private static String parseFolderName(String path) {
        if (!TextUtils.isEmpty(path)) {
            String[] paths = path.split(File.separator);
            if (paths.length >= 2) {
                return paths[paths.length - 2];
            }
        }
        return "";
    }

    /**
     * Linear, case-sensitive search by name. When nothing matches, a new empty album is appended
     * to the given list and returned, so the caller always gets a non-null album.
     */
    private static MediaAlbum findOrCreateAlbum(String name, List<MediaAlbum> albums) {
        if (!albums.isEmpty()) {
            for (int i = 0,j = albums.size(); i < j; i++) {
                MediaAlbum album = (MediaAlbum) albums.get(i);
                if (name.equals(album.name)) {
                    return album;
                }
            }
        }

        MediaAlbum album = new MediaAlbum(name);
        albums.add(album);
        return album;
    }

    /**
     * Receives the album list on the loader's worker thread, root album first.
     */
    public interface LoadCallback {
        void onLoaded(ArrayList<MediaAlbum> albums);
    }


}

/*
 * Turns a layout resource id plus its root view's tag into a binding object for fifteen media
 * layouts. It also maps a tag string back to a layout id, and a small integer to a bindable
 * property name. getDataBinder works in two steps: INTERNAL_LAYOUT_ID_LOOKUP converts the resource
 * id to a constant from 1 to 15, then a switch on that constant checks the tag and builds the
 * matching binding. All tables are static and filled once when their class loads. They are only
 * read afterwards. collectDependencies hands back one further mapper from the data binding
 * library.
 */
package com.welrinix.lib.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.binding.ActivityAudioRecordBinding;
import com.welrinix.lib.media.binding.CameraActivityBindingImpl;
import com.welrinix.lib.media.binding.ActivityCropMediaBinding;
import com.welrinix.lib.media.binding.ActivityCropVideoBinding;
import com.welrinix.lib.media.binding.ActivityExoPlayerBinding;
import com.welrinix.lib.media.binding.ActivityImageSelectBinding;
import com.welrinix.lib.media.binding.ActivityPhotoBinding;
import com.welrinix.lib.media.binding.ActivityPhotoListBinding;
import com.welrinix.lib.media.binding.RecordLayoutBinding;
import com.welrinix.lib.media.binding.FragmentCropVideoBinding;
import com.welrinix.lib.media.binding.FragmentImageCropBinding;
import com.welrinix.lib.media.binding.ItemPhotoBinding;
import com.welrinix.lib.media.binding.ItemPreviewBinding;
import com.welrinix.lib.media.binding.LoadingBinding;
import com.welrinix.lib.media.binding.MediaPickBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_MEDIAACTIVITYAUDIORECORD = 1;

  private static final int LAYOUT_MEDIAACTIVITYCAMERA = 2;

  private static final int LAYOUT_MEDIAACTIVITYCROPMEDIA = 3;

  private static final int LAYOUT_MEDIAACTIVITYCROPVIDEO = 4;

  private static final int LAYOUT_MEDIAACTIVITYEXOPLAYER = 5;

  private static final int LAYOUT_MEDIAACTIVITYIMAGESELECT = 6;

  private static final int LAYOUT_MEDIAACTIVITYMEDIAPICKERPREVIEW = 7;

  private static final int LAYOUT_MEDIAACTIVITYPHOTO = 8;

  private static final int LAYOUT_MEDIAACTIVITYPHOTOLIST = 9;

  private static final int LAYOUT_MEDIAFRAGMENTCAMERARECORD = 10;

  private static final int LAYOUT_MEDIAFRAGMENTCROPVIDEO = 11;

  private static final int LAYOUT_MEDIAFRAGMENTIMAGECROP = 12;

  private static final int LAYOUT_MEDIAITEMPHOTO = 13;

  private static final int LAYOUT_MEDIAITEMPREVIEW = 14;

  private static final int LAYOUT_MEDIALOADING = 15;

  /**
   * Sized for the fifteen entries put in below. Keys are resource ids, so lookups cost a binary
   * search rather than hashing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every constant must appear here exactly once. A layout left out makes getDataBinder return
    // null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_audio_record, LAYOUT_MEDIAACTIVITYAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_camera, LAYOUT_MEDIAACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_crop_media, LAYOUT_MEDIAACTIVITYCROPMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_crop_video, LAYOUT_MEDIAACTIVITYCROPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_exo_player, LAYOUT_MEDIAACTIVITYEXOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_image_select, LAYOUT_MEDIAACTIVITYIMAGESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_media_picker_preview, LAYOUT_MEDIAACTIVITYMEDIAPICKERPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_photo, LAYOUT_MEDIAACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_activity_photo_list, LAYOUT_MEDIAACTIVITYPHOTOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_fragment_camera_record, LAYOUT_MEDIAFRAGMENTCAMERARECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_fragment_crop_video, LAYOUT_MEDIAFRAGMENTCROPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_fragment_image_crop, LAYOUT_MEDIAFRAGMENTIMAGECROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_item_photo, LAYOUT_MEDIAITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_item_preview, LAYOUT_MEDIAITEMPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrinix.lib.media.R.layout.media_loading, LAYOUT_MEDIALOADING);
      }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the test fails and the
    // method falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. For such a layout, a
      // missing tag is an error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0". Any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the tag received, so a mismatched view
      // fails loudly instead of getting the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_MEDIAACTIVITYAUDIORECORD: {
          if ("layout/media_activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYCAMERA: {
          if ("layout/media_activity_camera_0".equals(tag)) {
            // The class built here does not follow the layout's name, as also happens for
            // media_activity_media_picker_preview and media_fragment_camera_record below. Renaming
            // a layout or a binding class means keeping this pairing in step by hand.
            return new CameraActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYCROPMEDIA: {
          if ("layout/media_activity_crop_media_0".equals(tag)) {
            return new ActivityCropMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_crop_media is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYCROPVIDEO: {
          if ("layout/media_activity_crop_video_0".equals(tag)) {
            return new ActivityCropVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_crop_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYEXOPLAYER: {
          if ("layout/media_activity_exo_player_0".equals(tag)) {
            return new ActivityExoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_exo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYIMAGESELECT: {
          if ("layout/media_activity_image_select_0".equals(tag)) {
            return new ActivityImageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYMEDIAPICKERPREVIEW: {
          if ("layout/media_activity_media_picker_preview_0".equals(tag)) {
            // media_activity_media_picker_preview binds through MediaPickBinding, not a class
            // named after the layout.
            return new MediaPickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_media_picker_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYPHOTO: {
          if ("layout/media_activity_photo_0".equals(tag)) {
            return new ActivityPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAACTIVITYPHOTOLIST: {
          if ("layout/media_activity_photo_list_0".equals(tag)) {
            return new ActivityPhotoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFRAGMENTCAMERARECORD: {
          if ("layout/media_fragment_camera_record_0".equals(tag)) {
            // media_fragment_camera_record binds through RecordLayoutBinding.
            return new RecordLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_fragment_camera_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFRAGMENTCROPVIDEO: {
          if ("layout/media_fragment_crop_video_0".equals(tag)) {
            return new FragmentCropVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_fragment_crop_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFRAGMENTIMAGECROP: {
          if ("layout/media_fragment_image_crop_0".equals(tag)) {
            return new FragmentImageCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_fragment_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAITEMPHOTO: {
          if ("layout/media_item_photo_0".equals(tag)) {
            return new ItemPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAITEMPREVIEW: {
          if ("layout/media_item_preview_0".equals(tag)) {
            return new ItemPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_item_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOADING: {
          if ("layout/media_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the lookup. A known layout either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, a known layout with a tagged first view also ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, so a missing key returns 0 rather than
    // throwing. Example: "layout/media_loading_0" gives R.layout.media_loading, while
    // "layout/media_loading_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and a fresh dependency mapper are made on every call, nothing is cached, and
    // the capacity of 1 matches the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled the first time convertBrIdToString touches
   * sKeys, not when this outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense ids 0 to 6, matching the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for the entry "_all". The property names that follow are listed in
      // alphabetical order against ascending ids.
      sKeys.put(0, "_all");
        sKeys.put(1, "isRecording");
        sKeys.put(2, "item");
        sKeys.put(3, "loadingTransparent");
        sKeys.put(4, "recordProceeding");
        sKeys.put(5, "time");
        sKeys.put(6, "videoPathList");
      }
  }

  /**
   * Holds the reverse of getDataBinder's tag check, filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The strings here must match the tags tested in getDataBinder character for character, so
     * that getLayoutId(tag) leads to a layout which getDataBinder then accepts with that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each value is the resource id itself, not the 1 to 15 internal constant, so getLayoutId
      // returns ids comparable with R.layout fields.
      sKeys.put("layout/media_activity_audio_record_0", com.welrinix.lib.media.R.layout.media_activity_audio_record);
        sKeys.put("layout/media_activity_camera_0", com.welrinix.lib.media.R.layout.media_activity_camera);
        sKeys.put("layout/media_activity_crop_media_0", com.welrinix.lib.media.R.layout.media_activity_crop_media);
        sKeys.put("layout/media_activity_crop_video_0", com.welrinix.lib.media.R.layout.media_activity_crop_video);
        sKeys.put("layout/media_activity_exo_player_0", com.welrinix.lib.media.R.layout.media_activity_exo_player);
        sKeys.put("layout/media_activity_image_select_0", com.welrinix.lib.media.R.layout.media_activity_image_select);
        sKeys.put("layout/media_activity_media_picker_preview_0", com.welrinix.lib.media.R.layout.media_activity_media_picker_preview);
        sKeys.put("layout/media_activity_photo_0", com.welrinix.lib.media.R.layout.media_activity_photo);
        sKeys.put("layout/media_activity_photo_list_0", com.welrinix.lib.media.R.layout.media_activity_photo_list);
        sKeys.put("layout/media_fragment_camera_record_0", com.welrinix.lib.media.R.layout.media_fragment_camera_record);
        sKeys.put("layout/media_fragment_crop_video_0", com.welrinix.lib.media.R.layout.media_fragment_crop_video);
        sKeys.put("layout/media_fragment_image_crop_0", com.welrinix.lib.media.R.layout.media_fragment_image_crop);
        sKeys.put("layout/media_item_photo_0", com.welrinix.lib.media.R.layout.media_item_photo);
        sKeys.put("layout/media_item_preview_0", com.welrinix.lib.media.R.layout.media_item_preview);
        sKeys.put("layout/media_loading_0", com.welrinix.lib.media.R.layout.media_loading);
      }
  }
}

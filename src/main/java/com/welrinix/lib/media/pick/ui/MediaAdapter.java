/*
 * Shows a grid of media thumbnails and keeps the user's picks in selectedList, in the order they
 * were picked. Binding loads a 200x200 bitmap, marks the row from list membership and wires the
 * select badge and the row click. Tapping the badge runs toggleSelection, which checks MediaConfig
 * for an error, then removes the item or adds it within the maximum count, clearing the old pick
 * first when the maximum is 1. Adds and removals go through selectMedia and deselectMedia, which
 * report the item and the new list size to the selection listener. Nothing shows until
 * setMediaList supplies a list.
 */
package com.welrinix.lib.media.pick.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.StringIds;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.common.util.TimeUtils;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;

/**
 * 资源适配器
 *
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * Membership tests and removal use MediaModel equality, and the list survives setMediaList, so
     * picks persist when another folder's list is shown.
     */
    private final ArrayList<MediaModel> selectedList = new ArrayList<>();
    private ArrayList<MediaModel> mediaList;
    private final LayoutInflater inflater;
    private final MediaConfig selector;

    /**
     * Read once at construction and compared case-sensitively below.
     */
    private final String brand;

    MediaAdapter(Context context, MediaConfig selector) {
        this.inflater = LayoutInflater.from(context);
        this.selector = selector;
        this.brand = Build.BRAND;
    }

    /**
     * True only when the brand is exactly "HONOR" or "HUAWEI" and the running SDK is 29 (Android
     * 10).
     */
    private boolean isHonorOrHuaweiAndroid10() {
        return ("HONOR".equals(brand) || "HUAWEI".equals(brand))
                && Build.VERSION_CODES.Q == Build.VERSION.SDK_INT;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        final MediaModel mediaModel = getMedia(position);

        Object source;
        // On those devices the thumbnail is loaded from the local file path; on all others it is
        // loaded from the content Uri.
        if (isHonorOrHuaweiAndroid10()) {
            source = mediaModel.getLocalPath();
        } else {
            source = mediaModel.getUri();
        }
        BitmapTypeRequest builder = Glide.with(holder.itemView.getContext()).load(source).asBitmap();
        // Decodes at a fixed 200x200, cropped to fill, without the fade-in, as a bitmap into the
        // thumbnail view.
        builder.override(200, 200);
        builder.centerCrop();
        builder.dontAnimate();
        builder.into(holder.thumbnail);

        // Recomputed on every bind so a recycled holder shows the state of its new item, not its
        // old one.
        boolean selected = selectedList.contains(mediaModel);
        updateSelectedState(holder, selected);

        holder.selectView.setOnClickListener(v -> toggleSelection(holder, mediaModel));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Position is read when clicked, so it matches the row's place at that moment.
                final int adapterPosition = holder.getAdapterPosition();
                itemClickListener.onItemClick(mediaModel, adapterPosition);
            }
        });
        // The duration text is set even for images, but it and the type icon are visible only for
        // videos.
        holder.durationView.setVisibility(mediaModel.isVideo() ? View.VISIBLE : View.GONE);
        holder.durationView.setText(TimeUtils.formatDuration(mediaModel.getDuration()));
        holder.typeView.setVisibility(mediaModel.isVideo() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return getMediaCount();
    }

    @Override
    public @NonNull
    MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                       int viewType) {
        View itemView = inflater.inflate(R.layout.media_item_media, parent, false);
        return new MediaViewHolder(itemView);
    }

    /**
     * 移除一个资源
     *
     * @param media 资源模型
     */
    private void deselectMedia(MediaModel media) {
        // The listener receives the new, smaller size, e.g. 2 after removing one of 3.
        selectedList.remove(media);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(media, false, selectedList.size());
        }
    }

    /**
     * 获取选中的
     *
     * @return 选中的集合
     */
    ArrayList<MediaModel> getSelectedMedia() {
        // Returns the live list, so callers that change it bypass the listener.
        return selectedList;
    }

    @Override
    public void onViewRecycled(@NonNull MediaViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the pending Glide request so a late load cannot land in a view already reused for
        // another item.
        Glide.clear(holder.thumbnail);
    }

    /**
     * 切换选中/非选中状态
     *
     * @param holder 需要切换的资源
     * @param media  文件数据
     */
    private void toggleSelection(MediaViewHolder holder, MediaModel media) {
        // The check runs before the membership test, so both selecting and deselecting require an
        // empty error string; otherwise only a toast with the error appears.
        String mediaError = selector.getMediaError(media);
        // 不符合规则时，提示
        if (!TextUtils.isEmpty(mediaError)) {
            Toast.makeText(
                    holder.itemView.getContext(),
                    mediaError,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedList.contains(media)) {
            deselectMedia(media);
            updateSelectedState(holder, false);
        } else {
            // Single-pick mode: with A picked, tapping B clears A and refreshes A's row, then adds
            // B; the listener hears only B's addition, with size 1.
            if (selector.getMaxSelectCount() == 1) {
                clearSingleSelection();
                selectMedia(media);
                updateSelectedState(holder, true);
            } else {
                // With a maximum of 9 and 9 picked, the tap shows the limit hint; a size above the
                // maximum does nothing.
                if (selectedList.size() < selector.getMaxSelectCount()) {
                    selectMedia(media);
                    updateSelectedState(holder, true);
                } else if (selectedList.size() == selector.getMaxSelectCount()) {
                    Toast.makeText(holder.itemView.getContext(),
                            holder.itemView.getContext().getString(StringIds.media_picker_max_num_hint, selector.getMaxSelectCount()),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 统一选中逻辑
     *
     * @param media 文件实例
     */
    private void selectMedia(MediaModel media) {
        selectedList.add(media);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(media, true, selectedList.size());
        }
    }

    /**
     * 移除单个选中的指定的位置
     */
    private void clearSingleSelection() {
        // Acts only when exactly one item is picked and a list is set; indexOf returns -1 when the
        // picked item is not in the shown list.
        if (mediaList != null && selectedList.size() == 1) {
            // remove last one
            int index = mediaList.indexOf(selectedList.get(0));
            selectedList.clear();
            if (index != -1) {
                // Rebinds only the old item's row so its badge turns off; the selection itself is
                // already cleared.
                notifyItemChanged(index);
            }
        }
    }

    public ArrayList<MediaModel> getMediaList() {
        return mediaList;
    }

    void setMediaList(ArrayList<MediaModel> mediaList) {
        // Replaces the shown list and rebinds every row; the selection is left as it was.
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    private MediaModel getMedia(int position) {
        // No null check; it is only reached from binding, which happens only when the count is
        // above 0 and so the list is set.
        return mediaList.get(position);
    }

    /**
     * 获取文件数量
     *
     * @return 文件数量
     */
    private int getMediaCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    /**
     * 更新选中状态
     *
     * @param holder   项
     * @param selected 是否选中
     */
    private void updateSelectedState(MediaViewHolder holder, boolean selected) {
        // Only the badge's selected state changes; the thumbnail is untouched.
        holder.selectView.setSelected(selected);
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView durationView;
        TextView selectView;
        ImageView typeView;

        MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ViewIds.iv_image);
            selectView = itemView.findViewById(ViewIds.iv_select);
            durationView = itemView.findViewById(ViewIds.duration);
            typeView = itemView.findViewById(ViewIds.type);
        }
    }

    /**
     * Optional; selectMedia and deselectMedia skip it when unset.
     */
    private OnSelectionChangeListener selectionListener;

    public interface OnSelectionChangeListener {
        void onSelectionChanged(MediaModel media, boolean isSelected, int size);
    }

    void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        selectionListener = listener;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MediaModel media, int position);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}

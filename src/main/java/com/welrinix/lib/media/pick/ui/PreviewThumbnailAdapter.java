/*
 * Shows a strip of media thumbnails and highlights the one whose local path equals the local path
 * of the provider's current media. The provider is asked again on each bind, so the owner must
 * trigger a rebind when the current media changes for the highlight to move. Each click passes
 * that row's item to the click listener.
 */
package com.welrinix.lib.media.pick.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.pick.widget.PreviewSelectView;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.List;

public class PreviewThumbnailAdapter extends RecyclerView.Adapter<PreviewThumbnailAdapter.ThumbnailViewHolder> {

    private List<MediaModel> items;
    /**
     * Supplies the item to highlight; it must return a non-null item, since its path is read on
     * every bind.
     */
    private SelectedMediaProvider selectedProvider;
    private OnThumbnailClickListener clickListener;

    public PreviewThumbnailAdapter(List<MediaModel> items,
                                   SelectedMediaProvider selectedProvider,
                                   OnThumbnailClickListener clickListener) {
        this.items = items;
        this.selectedProvider = selectedProvider;
        this.clickListener = clickListener;
    }

    public interface SelectedMediaProvider {
        MediaModel getCurrentMedia();
    }

    public interface OnThumbnailClickListener {
        void onThumbnailClick(MediaModel media);
    }


    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        final MediaModel mediaModel = items.get(position);
        DrawableRequestBuilder requestBuilder = Glide.with(holder.itemView.getContext())
                .load(mediaModel.getLocalPath());
        requestBuilder.centerCrop();
        requestBuilder.into(holder.selectView);
        // Called without a null check, so the click listener passed to the constructor must be
        // non-null.
        holder.itemView.setOnClickListener(v -> clickListener.onThumbnailClick(mediaModel));
        // Matches by local path through TextUtils.equals, which treats two null paths as equal.
        holder.selectView.setSelected(TextUtils.equals(selectedProvider.getCurrentMedia().getLocalPath(), mediaModel.getLocalPath()));
        // The type icon marks video items only.
        holder.typeView.setVisibility(mediaModel.isVideo() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_item_preview_thumbnail, parent, false));
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        PreviewSelectView selectView;
        ImageView typeView;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            // This view both shows the thumbnail and carries the highlight.
            selectView = itemView.findViewById(ViewIds.img);
            typeView = itemView.findViewById(ViewIds.type);
        }
    }
}

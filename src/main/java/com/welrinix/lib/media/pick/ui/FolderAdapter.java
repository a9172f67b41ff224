/*
 * Lists media albums as rows showing each album's name, item count and a cover loaded from its
 * first item, plus a select marker shown on one row only. The chosen row is tracked as an adapter
 * position in selectedPosition. A click stores the clicked row's current position, rebinds every
 * row so the marker moves, then passes that row's album to the registered listener.
 */
package com.welrinix.lib.media.pick.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.StringIds;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.album.MediaAlbum;
import com.welrinix.lib.media.pick.widget.MediaPickView;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private ArrayList<MediaAlbum> folders;
    /**
     * Starts at 0, so the first album shows the marker before any click; it is an index into
     * folders, not an album reference.
     */
    private int selectedPosition;

    FolderAdapter(Context context, ArrayList<MediaAlbum> folders) {
        this.context = context;
        // The list is kept by reference, so later changes to it by the owner only appear after the
        // owner calls a notify method.
        this.folders = folders;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnFolderClickListener {
        void onFolderClick(MediaAlbum folder);
    }

    private OnFolderClickListener folderClickListener;

    void setOnFolderClickListener(OnFolderClickListener listener) {
        folderClickListener = listener;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        final MediaAlbum folder = folders.get(position);
        ArrayList<MediaModel> mediaList = folder.items;
        holder.nameView.setText(folder.name);
        // The marker is always drawn in its selected look; only its visibility below decides which
        // row appears chosen.
        holder.selectView.setOnlyRight(true);
        holder.selectView.setSelected(true);
        holder.selectView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        // A null or empty album shows a count of 0 and clears the image, so a recycled row does
        // not keep the previous album's cover.
        if (mediaList != null && !mediaList.isEmpty()) {
            int size = mediaList.size();
            holder.sizeView.setText(context.getString(StringIds.media_picker_image_num, size));
            DrawableRequestBuilder requestBuilder = Glide.with(context)
                    .load(mediaList.get(0).getLocalPath());
            requestBuilder.centerCrop();
            requestBuilder.into(holder.thumbnail);
        } else {
            holder.sizeView.setText(context.getString(StringIds.media_picker_image_num, 0));
            holder.thumbnail.setImageBitmap(null);
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of using the bound position, because rows
            // can move after binding; notifyDataSetChanged then rebinds all rows so the old row
            // hides its marker.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (folderClickListener != null) {
                // The album was captured when this row was bound; the listener is optional and
                // skipped when unset.
                folderClickListener.onFolderClick(folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public @NonNull
    FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                        int viewType) {
        View itemView = inflater.inflate(R.layout.media_item_folder, parent, false);
        return new FolderViewHolder(itemView);
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        MediaPickView selectView;
        TextView nameView;
        TextView sizeView;

        FolderViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ViewIds.iv_image);
            selectView = itemView.findViewById(ViewIds.iv_select);
            nameView = itemView.findViewById(ViewIds.tv_folder_name);
            sizeView = itemView.findViewById(ViewIds.tv_folder_size);
        }
    }
}

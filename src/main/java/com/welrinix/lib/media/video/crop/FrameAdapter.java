/*
 * Shows a row of video frame thumbnails in a RecyclerView, one bitmap slot per item. A caller
 * first supplies the slot list with setBitmaps, then fills slots in order with addBitmap, which
 * writes at an internal cursor; resetPosition rewinds that cursor for a new pass.
 */
package com.welrinix.lib.media.video.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.welrinix.lib.media.R;

/**
 * show crop frames.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    /**
     * Slot i holds the frame for item i; a null slot shows the layout's grey placeholder.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Index of the next slot addBitmap writes; setBitmaps does not reset it.
     */
    private int position = 0;

    public void setBitmaps(List<Bitmap> bitmaps) {
        // The caller's list object itself is kept, so its later edits show up on the next bind.
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps != null ? bitmaps.size() : 0;
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_item_video_img, viewGroup, false);
        return new FrameViewHolder(view);
    }

    public void addBitmap(Bitmap bitmap) {
        // List.set needs an existing slot: after setBitmaps with five nulls, five calls fill slots
        // 0 to 4 and a sixth throws IndexOutOfBoundsException.
        bitmaps.set(position, bitmap);
        notifyDataSetChanged();
        position++;
    }

    public void resetPosition() {
        position = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder frameViewHolder, int index) {
        if (bitmaps.get(index) != null) {
            frameViewHolder.image.setImageBitmap(bitmaps.get(index));
        } else {
            frameViewHolder.image.setImageDrawable(new ColorDrawable(0xFFCCCCCC));
        }
    }

    class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }
}

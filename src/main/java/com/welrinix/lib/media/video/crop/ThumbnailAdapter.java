/*
 * Supplies thumbnail bitmaps to a RecyclerView, with each item inflated from a layout holding one
 * ImageView. setBitmaps installs a list whose size sets the item count, and its null entries draw
 * as grey placeholders. addBitmap then fills those slots one by one, starting at a cursor index
 * that only resetPosition sets back to 0. Every change triggers a full rebind.
 */
package com.welrinix.lib.media.video.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrinix.lib.media.R;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter {

    private List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Index of the next slot addBitmap fills; setBitmaps does not reset it, so call resetPosition
     * before filling a new list from index 0.
     */
    private int position = 0;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // The cast holds because onCreateViewHolder only creates ThumbnailViewHolder instances.
        bindViewHolder((ThumbnailViewHolder) viewHolder, index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createThumbnailViewHolder(viewGroup, viewType);
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    public void addBitmap(Bitmap bitmap) {
        // set replaces an existing slot, so the list must already be sized; with ten slots, ten
        // calls fill indexes 0 to 9 and an eleventh throws IndexOutOfBoundsException.
        this.bitmaps.set(position, bitmap);
        notifyDataSetChanged();
        position++;
    }

    public void resetPosition() {
        this.position = 0;
    }


    //缩略图
    @NonNull
    public ThumbnailViewHolder createThumbnailViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ThumbnailViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.media_item_video_img, viewGroup, false));
    }

    public void bindViewHolder(@NonNull ThumbnailViewHolder thumbnailViewHolder, int index) {
        // A null slot shows the layout's grey placeholder again, so a recycled view does not keep
        // an image it showed before.
        if (bitmaps.get(index) != null) {
            thumbnailViewHolder.imageView.setImageBitmap(bitmaps.get(index));
        } else {
            thumbnailViewHolder.imageView.setImageDrawable(new ColorDrawable(0xFFCCCCCC));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so bindViewHolder is never called on it.
        return bitmaps != null ? bitmaps.size() : 0;
    }

    class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ThumbnailViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout must contain a view with id img, or imageView is null.
            imageView = itemView.findViewById(R.id.img);
        }
    }
}

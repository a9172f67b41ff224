/*
 * Holds a puzzle fragment row's image and count views. The constructor only passes the row to
 * RecyclerView.ViewHolder, and both fields stay null until a FragHolder_ViewBinding is created for
 * this holder.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;

class PuzzleFragItemViewBinder$FragHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_frag)
    ImageView ivFrag;
    @BindView(R.id.tv_nums)
    TextView tvNums;

    protected PuzzleFragItemViewBinder$FragHolder(View itemView) {
        super(itemView);
    }
}

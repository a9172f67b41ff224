/*
 * Holds a puzzle row's image and number views. The constructor only hands the row to
 * RecyclerView.ViewHolder, so both fields are set only by a PuzzleHolder_ViewBinding.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;

class PuzzleListItemViewBinder$PuzzleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_puzzle)
    ImageView ivPuzzle;
    @BindView(R.id.tv_puzzle_num)
    TextView tvPuzzleNum;

    protected PuzzleListItemViewBinder$PuzzleHolder(View itemView) {
        super(itemView);
    }
}

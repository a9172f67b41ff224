/*
 * Row holder for a group item, with a count TextView and a group-name TextView;
 * GroupItemViewBinder$ViewHolder_ViewBinding assigns both fields from the row view.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;

class GroupItemViewBinder$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.group_name)
    TextView groupName;

    protected GroupItemViewBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Renders a String item as one article row in a multi-type list. The library's onCreateViewHolder
 * and onBindViewHolder hand off to createHolder and bindArticle.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        // Items routed to this binder must be Strings, or this cast fails.
        bindArticle((ArticalHolder) viewHolder, (String) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected ArticalHolder createHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row.
        return new ArticalHolder(
                inflater.inflate(R.layout.game_artical_item_provider, parent, false));
    }

    protected void bindArticle(@NonNull ArticalHolder authorizedHolder, @NonNull String string) {
        // The string is parsed as HTML, so markup such as <b> shows as styling rather than as
        // literal tags.
        authorizedHolder.tvArtical.setText(Html.fromHtml(string));
    }

    class ArticalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_artical)
        TextView tvArtical;

        public ArticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

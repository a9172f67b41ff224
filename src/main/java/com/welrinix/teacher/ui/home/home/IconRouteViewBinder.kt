/*
 * Binds an IconRouteBean to a single image row. The view holder finds the image view once, and
 * each bind rounds its corners and loads the bean's image URL into it with Glide.
 */
package com.welrinix.teacher.ui.home.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.teacher.widget.adapter.setClipRound
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean
import me.drakeet.multitype.ItemViewBinder

class IconRouteViewBinder : ItemViewBinder<IconRouteBean, IconRouteViewBinder.IconRouteViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IconRouteViewHolder {
        return IconRouteViewHolder(inflater.inflate(R.layout.item_home_page_helper_empty, parent, false))
    }

    override fun onBindViewHolder(holder: IconRouteViewHolder, item: IconRouteBean) {
        // The corner radius is 10 dp converted to pixels for the current screen.
        setClipRound(holder.image, dpToPx(10))
        Glide.with(holder.image.context)
                .load(item.imgUrl)
                .into(holder.image)

    }

    class IconRouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)
    }
}

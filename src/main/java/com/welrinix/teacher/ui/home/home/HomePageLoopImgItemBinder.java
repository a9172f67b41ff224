/*
 * Binds a home-page banner carousel. The pager height follows the banner's aspect ratio, one View
 * is built for each page slot from the banner's IconBean list, and a PagerAdapter shows them over
 * a long virtual page range that wraps with modulo. A page listener maps the virtual position back
 * to a banner index for the indicator. Auto-scroll then starts, with the pager placed near the
 * middle of the range so it can move both ways.
 */
package com.welrinix.teacher.ui.home.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.teacher.utils.UiUtils;
import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.home.HomePageBean;
import com.welrinix.vanthinkteacher.bean.home.IconBean;
import com.welrinix.vanthinkteacher.ui.listener.PageChangeListener;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class HomePageLoopImgItemBinder extends ItemViewBinder<HomePageBean.Banner, HomePageLoopImgItemBinder.Holder> {

    /**
     * Used only for the Glide loads in createBannerView; inflation and routing use the item view's
     * context.
     */
    private final Context context;

    public HomePageLoopImgItemBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_page_loop_img, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HomePageBean.Banner item) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.noticeImg.getLayoutParams();

        // Height is banner height / width × (screen width − 30 dp). For example, a 690×300 banner
        // with getScreenWidth() 1080 and dp2px(30) 90 gives 300/690×990 ≈ 430.4, which is
        // truncated to 430 px.
        layoutParams.height = (int) (1.0f * item.size.height / item.size.width * (UiUtils.getScreenWidth() - UiUtils.dp2px(30)));
        holder.noticeImg.setLayoutParams(layoutParams);
        List<View> list = new ArrayList<>();
        Context context = holder.itemView.getContext();

        // One banner gives a single page that does not scroll. Two or three banners are doubled,
        // so 3 becomes 6 views ordered 0,1,2,0,1,2; neighbouring pages then map to different View
        // objects, because a View can have only one parent. Four or more get one view each.
        if (item.list.size() == 1) {
            list.add(createBannerView(context, item.list.get(0)));
        } else if (item.list.size() > 1 && item.list.size() < 4) {
            fillBanners(context, item.list.size() * 2, item, list);
        } else {
            fillBanners(context, item.list.size(), item, list);
        }
        int size = item.list.size();
        // The holder is reused, so the previous bind's listener is removed first; otherwise it
        // would keep driving the indicator with an old banner count.
        if (holder.pageChangeListener != null) {
            holder.noticeImg.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo uses the banner count, not the view count. With 3 banners doubled to
                // 6 views, page 16385 shows view 16385 % 6 = 5, which holds banner 2, and 16385 %
                // 3 = 2 agrees.
                int realPosition = position % size;
                holder.indicator.setIndicatorPosition(realPosition);
            }
        };
        holder.noticeImg.addOnPageChangeListener(holder.pageChangeListener);

        holder.noticeImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // More than one view gives 32767 virtual pages so the wrap looks endless; a single
                // view gives exactly one page.
                return list.size() > 1 ? 32767 : 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Every position with the same remainder returns the same View object, which is
                // also the key that isViewFromObject compares by identity.
                int realPosition = position % list.size();
                container.addView(list.get(realPosition));
                return list.get(realPosition);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                int realPosition = position % list.size();
                // Detaches the shared View; instantiateItem adds it back when a matching position
                // is created.
                container.removeView(list.get(realPosition));
            }
        });
        holder.indicator.setIndicatorTotal(size);
        holder.indicator.setIndicatorPosition(0);
        // With one banner the indicator is INVISIBLE, so it keeps its layout space.
        holder.indicator.setVisibility(item.list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Auto-scroll starts before the jump below. With 6 views the start page is 16383 − 16383 %
        // 6 = 16383 − 3 = 16380, which shows view 0.
        holder.noticeImg.startAutoScroll();
        // start in the middle of the virtual page range, aligned to the first banner
        holder.noticeImg.setCurrentItem(16383 - 16383 % list.size());
    }

    private View createBannerView(Context context, IconBean item) {
        ConstraintLayout container =
                (ConstraintLayout) View.inflate(context, R.layout.item_home_page_banner_item, null);
        ImageView itemImg = container.findViewById(R.id.img);
        ImageBindingAdaptersKt.setClipRound(itemImg, UiUtils.dp2px(10));

        itemImg.setOnClickListener(v -> {
            RouteNavigator.route(context, item);
        });

        Glide.with(this.context).load(item.imgUrl).into(itemImg);
        return container;
    }

    /**
     * Appends banner views recursively, cycling through item.list, until list holds minSize views;
     * with 2 banners and minSize 4 the indexes are 0,1,0,1. An empty item.list clears list and
     * stops.
     */
    private void fillBanners(Context context, int minSize, HomePageBean.Banner item, List<View> list) {
        if (list.size() < minSize) {
            if (item.list.size() == 0) {
                list.clear();
                return;
            }
            int index = list.size() % item.list.size();
            list.add(createBannerView(context, item.list.get(index)));
            fillBanners(context, minSize, item, list);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_img_list)
        BroadcastViewPaper noticeImg;
        @BindView(R.id.indicator)
        IndicatorView indicator;
        @BindView(R.id.container)
        ConstraintLayout container;
        PageChangeListener pageChangeListener;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

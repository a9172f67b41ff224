/*
 * Binds one icon-route list row from an IconRouteBean and sends taps on the row container to
 * RouteNavigator. setIconRoute marks bit 0x1 and invalidateAll sets 0x4. When either bit is set,
 * executeBindings reads the name, detail, image URL and hasReminder, then updates the two texts,
 * the image and the divider's visibility. The container's listener calls back into onItemClick,
 * which reads the current route at tap time.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class IconRouteItemBinding2 extends com.welrinix.vanthinkteacher.databinding.IconRouteItemBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view in slot 5 is found by id; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    private long mDirtyFlags = -1L;

    public IconRouteItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconRouteItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the bean is not watched, so edits inside it show only after
        // setIconRoute or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.arrow.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 sets the route. Any id other than 34 and 29 returns false.
        if (34 == variableId) {
            setIconRoute((com.welrinix.vanthinkteacher.v2.bean.IconRouteBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRoute(@Nullable com.welrinix.vanthinkteacher.v2.bean.IconRouteBean IconRoute) {
        this.route = IconRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setIconRoute during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.v2.bean.IconRouteBean route = this.route;
        boolean routeReminder = false;
        int routeReminderViewVISIBLEViewGONE = 0;
        java.lang.String routeName = null;
        java.lang.String routeDetail = null;
        java.lang.String routeImgUrl = null;

        // 0x5 covers a new route or a full pass. With a null route, both texts and the image URL
        // are null and hasReminder stays false, so the divider is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (route != null) {
                    // read route.detail
                    routeDetail = route.getDetail();
                    // read route.hasReminder
                    routeReminder = route.hasReminder();
                    // read route.name
                    routeName = route.getName();
                    // read route.imgUrl
                    routeImgUrl = route.getImgUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(routeReminder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read route.hasReminder ? View.VISIBLE : View.GONE
                routeReminderViewVISIBLEViewGONE = ((routeReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener does not depend on the route, so it is attached once per full
            // invalidation.
            this.container.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.arrow, routeImgUrl, 0, 0);
            this.divider.setVisibility(routeReminderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, routeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, routeDetail);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        com.welrinix.vanthinkteacher.v2.bean.IconRouteBean route = this.route;

        if (view != null) {
            // The route is passed on as it is, so it is null if none was set. The null check
            // covers only the view.
            com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator.route(view.getContext(), route);
        }
    }
}

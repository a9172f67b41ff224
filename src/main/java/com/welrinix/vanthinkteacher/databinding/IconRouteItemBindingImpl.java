/*
 * Concrete binding for a tappable route item. setIconRoute stores an IconRouteBean, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then copies the route's name and detail into two
 * texts and shows or hides a reminder label. Bit 0x4 marks a full invalidate, the only case that
 * attaches the root's click listener. That listener is a PositionClickListener created once in the
 * constructor with this binding as callback. On a tap, onItemClick reads the current route and
 * passes it, with the tapped view's context, to RouteNavigator.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

public class IconRouteItemBindingImpl extends IconRouteItemBinding3 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 4 is the arrow, which has no bound expression; slots 0 to 3 hold the views the
        // binding writes to.
        viewsWithIds.put(R.id.iv_arrow, 4);
    }

    // all bits set until the first bind
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;

    public IconRouteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four child views, indexed as in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private IconRouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order, so
        // any change on either side must keep the two in step.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.temTitleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first bind, which is the pass that attaches
        // it to the root.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listener; it also falls inside the 0x5
                // mask, so the texts are refreshed in the same pass.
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
        // Id 34 is the one setIconRoute notifies; an unknown id returns false so the caller learns
        // this layout has no such variable.
        if (34 == variableId) {
            setIconRoute((IconRouteBean) variable);
        }
        else if (29 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRoute(@Nullable IconRouteBean iconRoute) {
        this.mIconRoute = iconRoute;
        synchronized(this) {
            // Bit 0x1 marks only the route expressions dirty; requestRebind schedules
            // executeBindings instead of running it right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconRouteBean iconRoute = mIconRoute;
        java.lang.String javaLangStringIconRouteDetail = null;
        boolean iconRouteHasReminder = false;
        java.lang.String iconRouteName = null;
        int temTitleTextVisibility = 0;

        // Mask 0x5 covers 0x1 (route set) and 0x4 (full invalidate). A null route leaves name and
        // detail null and the label GONE; a route whose hasReminder is true makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (iconRoute != null) {
                    // read iconRoute.detail
                    javaLangStringIconRouteDetail = iconRoute.getDetail();
                    // read iconRoute.hasReminder
                    iconRouteHasReminder = iconRoute.hasReminder();
                    // read iconRoute.name
                    iconRouteName = iconRoute.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(iconRouteHasReminder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the reminder label is only shown when the route has a reminder
                temTitleTextVisibility = ((iconRouteHasReminder) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, iconRouteName);
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringIconRouteDetail);
            this.temTitleText.setVisibility(temTitleTextVisibility);
        }
        // Runs only after invalidateAll, so a later setIconRoute does not reattach the listener;
        // the existing one reads mIconRoute at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int arg1, View callbackArg_0) {
        // Read at click time, so a tap navigates with the most recently set route, even one set
        // after the last bind.
        IconRouteBean iconRoute = mIconRoute;
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;



        callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
        // Without a view there is no context to navigate with, so the tap is ignored in that case.
        if (callbackArg0JavaLangObjectNull) {


            callbackArg_0.getContext();
            RouteNavigator.route(callbackArg_0.getContext(), iconRoute);
        }
    }
}

/*
 * Abstract binding for a screen with a refreshable, searchable list. It holds a RefreshLayout
 * wrapping a RecyclerView, an empty-state image, a search bar (a container, an EditText, icons and
 * a Group), a filter text, a create action and an included title binding. The constructor only
 * stores the views it is given and registers the nested title binding, and a subclass supplies the
 * behaviour.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView empty;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView filterText;
    /**
     * Typed as a plain View, so only methods common to all views are available on it without a
     * cast.
     */
    @NonNull
    public final View searchContainer;
    @NonNull
    public final TextView create;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;
    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references, which allows the search widgets to be shown or hidden together.
     */
    @NonNull
    public final Group searchGroup;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final ConstraintLayout searchBarContainer;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        TextView create, ImageView empty, ImageView closeIcon, TextView filterText,
        ImageTextBinding includeTitle, RefreshLayout refresh, RecyclerView rv,
        ConstraintLayout searchBarContainer, View searchContainer, Group searchGroup, ImageView searchImg,
        EditText searchEdit) {
        // Java requires the super call first; _localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.create = create;
        this.empty = empty;
        this.closeIcon = closeIcon;
        this.filterText = filterText;
        this.includeTitle = includeTitle;
        // Placed after includeTitle is assigned because it passes that field. Registering the
        // nested binding lets its pending changes run when this binding executes.
        setContainedBinding(this.includeTitle);
        this.refresh = refresh;
        this.rv = rv;
        this.searchBarContainer = searchBarContainer;
        this.searchContainer = searchContainer;
        this.searchGroup = searchGroup;
        this.searchImg = searchImg;
        this.searchEdit = searchEdit;
    }
}

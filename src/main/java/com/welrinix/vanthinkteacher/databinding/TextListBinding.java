/*
 * Holds the chapter name and number texts, a name text, an included ImageTextBinding and a
 * RecyclerView of one layout, each set once through the protected constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class TextListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView chapterName;
    @NonNull
    public final TextView chapterNum;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView rv;

    /**
     * chapterName, chapterNum and name are all TextViews, so only their argument positions tell
     * them apart.
     */
    protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chapterName, TextView chapterNum, ImageTextBinding includeTitle
        , TextView name, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.chapterNum = chapterNum;
        this.includeTitle = includeTitle;
        // Registers includeTitle as contained once it is assigned, so the child's rebind requests
        // go through this parent.
        setContainedBinding(this.includeTitle);
        this.name = name;
        this.rv = rv;
    }

}

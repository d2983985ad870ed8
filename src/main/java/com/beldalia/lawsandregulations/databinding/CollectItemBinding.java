/*
 * Holds direct references to the check box and the two text views of one layout, so callers reach
 * them without lookups. A subclass supplies the views and handles binding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CollectItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Stores the views exactly as passed. Each field is final and set only here.
     */
    protected CollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView titleTextView, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }
}

/*
 * Exposes the row's root layout and two text views, and keeps the four values a subclass binds to
 * them: a LawInfo for the texts, two nullable Float sizes and a click listener. Each abstract
 * setter stores one value and leaves the subclass to schedule the view update.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.model.LawInfo;

public abstract class LawItemBinding extends ViewDataBinding {

    /**
     * Boxed so that null is allowed. The binding pass turns a null size into 0f.
     */
    protected Float subtitleSize;
    protected LawInfo lawInfo;
    protected Float titleSize;
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    protected View.OnClickListener clickHandler;

    protected LawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleTextView;
        this.titleView = titleTextView;
    }

    public abstract void setSubtitleSize(Float subtitleSize);

    public abstract void setLawInfo(LawInfo lawInfo);

    public abstract void setTitleSize(Float titleSize);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}

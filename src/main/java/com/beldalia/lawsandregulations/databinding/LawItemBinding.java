package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.model.LawInfo;

/**
 * One list row. Its four variables change only through the abstract setters, which the subclass
 * uses to mark each one dirty.
 */
public abstract class LawItemBinding extends ViewDataBinding {

    /**
     * Boxed so null can be passed in. The subclass unboxes null to 0f.
     */
    protected Float subtitleAlpha;
    protected LawInfo lawInfo;
    protected Float titleAlpha;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    protected View.OnClickListener clickHandler;

    protected LawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleTextView, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setSubtitleAlpha(Float subtitleAlpha);

    public abstract void setLawInfo(LawInfo lawInfo);

    public abstract void setTitleAlpha(Float titleAlpha);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}

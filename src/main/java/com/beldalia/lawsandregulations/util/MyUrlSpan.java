/*
 * URLSpan that draws its link in a fixed color without an underline. On click it calls the
 * supplied listener instead of the default URL handling, so a null listener makes clicks do
 * nothing.
 */
package com.beldalia.lawsandregulations.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class MyUrlSpan extends URLSpan {
    String url;
    private View.OnClickListener clickListener;
    private int color = Color.parseColor("#007a42");

    public MyUrlSpan(String url, View.OnClickListener clickListener) {
        super(url);
        this.url = url;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass sets the link color and underline first, so the two calls after it
        // override both.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

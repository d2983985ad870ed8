/*
 * A plain View with only two constructors: one for creating it in code and one that layout
 * inflation calls with XML attributes.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabPagerIndicator extends View {

    public TabPagerIndicator(Context context) {
        super(context);
    }

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

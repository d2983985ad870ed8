/*
 * Keeps final references to a layout's views: four radio buttons inside one radio group, an OK and
 * a cancel text view, and the relative layout that roots them. A subclass passes the views in, and
 * no data values are held.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SizeSelectBinding extends ViewDataBinding {

    public final RadioButton bigButton;

    public final RadioButton biggestButton;

    public final TextView btnCancel;

    public final TextView btnOk;

    public final RadioGroup radioGroup;

    public final RadioButton mediumButton;

    public final RelativeLayout rootLayout;

    public final RadioButton smallButton;

    /**
     * Parameters are matched by position. A caller that swaps two RadioButtons or two TextViews
     * still compiles but fills the wrong fields.
     */
    protected SizeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton bigButton, RadioButton biggestButton, TextView btnCancel, TextView btnOk, RadioGroup radioGroup, RadioButton mediumButton, RelativeLayout rootLayout, RadioButton smallButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigButton = bigButton;
        this.biggestButton = biggestButton;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.radioGroup = radioGroup;
        this.mediumButton = mediumButton;
        this.rootLayout = rootLayout;
        this.smallButton = smallButton;
    }
}

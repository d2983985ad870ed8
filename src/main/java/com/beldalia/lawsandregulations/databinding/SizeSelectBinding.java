package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the four radio buttons, their group, two labels and the root layout; there are no bindable
 * variables.
 */
public abstract class SizeSelectBinding extends ViewDataBinding {

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final RadioGroup radioGroup;

    public final RadioButton thirdRadio;

    public final RelativeLayout rootLayout;

    public final RadioButton fourthRadio;

    /**
     * Fields are filled by position as assigned below, not by parameter name, so callers must pass
     * the views in exactly this order.
     */
    protected SizeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton biggestRadioButton, RadioButton bigRadioButton, TextView cancleTextView, TextView okTextView, RadioGroup group, RadioButton mediumRadioButton, RelativeLayout relativeLayout, RadioButton smallRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = biggestRadioButton;
        this.secondRadio = bigRadioButton;
        this.firstLabel = cancleTextView;
        this.secondLabel = okTextView;
        this.radioGroup = group;
        this.thirdRadio = mediumRadioButton;
        this.rootLayout = relativeLayout;
        this.fourthRadio = smallRadioButton;
    }
}

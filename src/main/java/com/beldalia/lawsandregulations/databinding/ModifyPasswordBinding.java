package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.lawsandregulations.util.ClearEditText;

/**
 * Holds the views of the password layout and the view model whose authCodeValid flag the subclass
 * turns into view visibility.
 */
public abstract class ModifyPasswordBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final ClearEditText firstInput;

    public final EditText firstEditText;

    public final ClearEditText secondInput;

    public final EditText secondEditText;

    public final ImageView backIcon;

    public final Toolbar toolbar;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Set only through setViewModel, which also marks the binding dirty; assigning the field
     * directly does not schedule a rebind.
     */
    protected ModifyPasswordViewModel viewModel;

    protected ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button firstButton, Button secondButton, ClearEditText firstInput,
                                     EditText firstEditText, ClearEditText secondInput, EditText secondEditText,
                                     ImageView backIcon, Toolbar toolbar, TextView subtitleTextView,
                                     TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.firstEditText = firstEditText;
        this.secondInput = secondInput;
        this.secondEditText = secondEditText;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.subtitleView = subtitleTextView;
        this.titleView = titleTextView;
    }

    /**
     * Implementations store the model and request a rebind. A null model is accepted and binds as
     * if authCodeValid were false.
     */
    public abstract void setViewModel(ModifyPasswordViewModel viewModel);
}

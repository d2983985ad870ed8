/*
 * Holds the views of a password-change form: mobile and auth-code inputs, two password fields,
 * next and submit buttons, and a toolbar with a back icon and title. It also holds the
 * ModifyPasswordViewModel the form displays. The views are final and set once by the protected
 * constructor. The view model stays mutable and reaches the binding only through setViewModel,
 * which ModifyPasswordBindingImpl implements by storing the model and scheduling a rebind.
 */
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

public abstract class ModifyPasswordBinding extends ViewDataBinding {

    public final Button nextButton;

    public final Button submitButton;

    public final ClearEditText authCodeInput;

    public final EditText confirmPasswordEditText;

    public final ClearEditText mobileInput;

    public final EditText newPasswordEditText;

    public final ImageView backIcon;

    public final Toolbar toolbar;

    public final TextView authCodeButton;

    public final TextView titleView;

    /**
     * Null until setViewModel is called. The implementation treats a null model the same as an
     * auth code that is not yet valid, so the form starts in the auth-code step.
     */
    protected ModifyPasswordViewModel viewModel;

    protected ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button nextButton, Button submitButton, ClearEditText authCodeInput,
                                     EditText confirmPasswordEditText, ClearEditText mobileInput, EditText newPasswordEditText,
                                     ImageView backIcon, Toolbar toolbar, TextView authCodeButton,
                                     TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.authCodeInput = authCodeInput;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.mobileInput = mobileInput;
        this.newPasswordEditText = newPasswordEditText;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.authCodeButton = authCodeButton;
        this.titleView = titleView;
    }

    /**
     * Accepts null. Both this field and the visible form state follow the most recent call.
     */
    public abstract void setViewModel(ModifyPasswordViewModel viewModel);
}

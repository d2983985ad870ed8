/*
 * Drives the password-change form from one observable boolean, viewModel.authCodeValid, switching
 * between an auth-code step and a new-password step. Three dirty bits record why a rebind is
 * pending: 0x1 when the observed boolean changes, 0x2 when setViewModel replaces the model, and
 * 0x4 from invalidateAll. onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings snapshots the bits, re-registers the listener on the current model's boolean and
 * sets seven visibilities.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.ClearEditText;

public class ModifyPasswordBindingImpl extends ModifyPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 7 are not listed here, because mapBindings places the bound views by their layout
     * tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with ids that carry no bindings
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    private final ConstraintLayout mRoot;

    /**
     * -1L sets every bit only until the constructor's invalidateAll replaces it with 0x4. Field
     * initializers run after super() and before the constructor body.
     */
    private long mDirtyFlags = -1L;

    public ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, seven bound views at 1 to 7, and the three id-mapped views at 8
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, authCodeValid, which is tracked under local
        // field id 0.
        super(bindingComponent, root , 1
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (ClearEditText) bindings[6]
                , (EditText) bindings[3]
                , (ClearEditText) bindings[7]
                , (EditText) bindings[4]
                , (ImageView) bindings[9]
                , (Toolbar) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]);
        this.nextButton.setTag(null);
        this.submitButton.setTag(null);
        this.authCodeInput.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.mobileInput.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.authCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 or 0x2. 0x4 alone already passes
            // the 0x7 test in executeBindings, so all views are still refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered by updateRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthCodeValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthCodeValid(ObservableBoolean authCodeValid, int fieldId) {
        // fieldId 0 signals that the whole object changed, which is how an ObservableBoolean
        // reports set(). Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModel viewModel) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step. A change that arrives while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authCodeInputandroidVisibility = 0;
        int authCodeButtonandroidVisibility = 0;
        boolean authCodeValidValue = false;
        int nextButtonandroidVisibility = 0;
        com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean authCodeValid = null;
        int confirmPasswordEditTextandroidVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.authCodeValid
                    authCodeValid = viewModel.authCodeValid;
                }
                // Registering again on every pass moves the listener to the current model's
                // boolean. With a null model this call receives null and drops the old listener.
                updateRegistration(0, authCodeValid);


                if (authCodeValid != null) {
                    // read viewModel.authCodeValid.get()
                    authCodeValidValue = authCodeValid.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(authCodeValidValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // Example: authCodeValid.set(true) sets bit 0x1 and this pass reads true. nextButton,
            // authCodeInput, mobileInput and authCodeButton become GONE, while the two password
            // fields and submitButton become VISIBLE.
            nextButtonandroidVisibility = authCodeValidValue ? View.GONE : View.VISIBLE;
            confirmPasswordEditTextandroidVisibility = authCodeValidValue ? View.VISIBLE : View.GONE;

            authCodeInputandroidVisibility = authCodeValidValue ? View.GONE : View.VISIBLE;
            authCodeButtonandroidVisibility = authCodeValidValue ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Two complementary states. False shows nextButton, authCodeInput, mobileInput and
            // authCodeButton. True shows submitButton, confirmPasswordEditText and
            // newPasswordEditText instead.
            this.nextButton.setVisibility(nextButtonandroidVisibility);
            // submitButton reuses the confirm-password value, so it always appears and disappears
            // together with the password fields.
            this.submitButton.setVisibility(confirmPasswordEditTextandroidVisibility);
            this.authCodeInput.setVisibility(authCodeInputandroidVisibility);
            this.confirmPasswordEditText.setVisibility(confirmPasswordEditTextandroidVisibility);
            this.mobileInput.setVisibility(authCodeInputandroidVisibility);
            this.newPasswordEditText.setVisibility(confirmPasswordEditTextandroidVisibility);
            this.authCodeButton.setVisibility(authCodeButtonandroidVisibility);
        }
    }

}

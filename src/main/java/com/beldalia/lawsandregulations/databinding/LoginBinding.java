/*
 * Binds a login layout that has no bound variables: it locates the toolbar, back image, title,
 * mobile and password fields and three buttons, and hands them to LoginBindingBase. Change
 * tracking is one bit: invalidateAll sets 0x1 and executeBindings clears it, so hasPendingBindings
 * is true only between a rebind request and the next pass.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.ClearEditText;

public class LoginBinding extends LoginBindingBase {
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edt_mobile, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
        sViewsWithIds.put(R.id.btn_modify_pwd, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root LinearLayout, and slots 1 to 8 are the views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order (buttons, edit texts, image,
        // toolbar, title), so each cast picks the slot its id was given; for example, btn_login is
        // slot 6.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (ClearEditText) bindings[4]
            , (ClearEditText) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}

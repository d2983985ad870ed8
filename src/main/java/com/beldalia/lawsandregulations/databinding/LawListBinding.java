/*
 * Copies the view model's keyword into the search field and drives the binding of an included list
 * layout. Three things set dirty bits: setViewModel, a change in the observed keyword field, or a
 * change reported by the include. executeBindings takes and clears those bits under the lock. It
 * rereads and re-registers viewModel.keyword only when bit 0x1, 0x4 or 0x8 is set, and it always
 * finishes by running the include's pending bindings.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModel;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class LawListBinding extends LawListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Six slots: the root at 0, the search field at 1, the include at 2 and the ids below at 3
        // to 5. setIncludes(0, ...) places the include inside the view at slot 0 and its binding
        // at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_law_list"}
            , new int[] {2}
            , new int[] {R.layout.layout_law_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.trad_spinner, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
    }
    
    // views
    private final ConstraintLayout rootLayout;

    public LawListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private LawListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Two observed fields: 0 is viewModel.keyword and 1 is the included layoutLawList.
        super(_bindingComponent, _root, 2
            , (ImageView) bindings[3]
            , (LawsListBindingBase) bindings[2]
            , (ClearEditText) bindings[1]
            , (SimpleSpinner) bindings[4]
            , (TextView) bindings[5]
            );
        // initialize components
        setContainedBinding(this.layoutLawList);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        // initialize status.
        setRootTag(_root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind flag. Bits 0x1, 0x2 and 0x4 track keyword, the include and
            // viewModel.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the include too, so one call refreshes both layouts.
        this.layoutLawList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the include has work, even when its own flags
        // are zero.
        if (layoutLawList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the keyword field registered in
        // executeBindings, 1 for the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLayoutLawList((LawsListBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLawList(LawsListBindingBase layoutLawList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(LawListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told of the change before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        ObservableField<java.lang.String> viewModelKeyword = null;
        LawListViewModel viewModel = this.viewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the keyword field, viewModel, or a full rebind. A change in
        // the include (0x2) does not rerun this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // With a null viewModel the keyword stays null, updateRegistration drops the old
                // listener and the search field gets null text. Trace: setViewModel(vm) with
                // keyword "abc" gives flags 0x4, and 0x4 & 0xd = 0x4, so the keyword is read,
                // watched at slot 0, and "abc" is written.
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Moves the listener to the current keyword field. A null field drops the old
                // listener.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // This uses the same mask as above, so the text is written only on a pass that also reread
        // the keyword.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }
        // Runs on every pass, whatever bits were set, so changes in the include (0x2) are bound
        // here.
        ViewDataBinding.executeBindingsOn(this.layoutLawList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): layoutLawList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

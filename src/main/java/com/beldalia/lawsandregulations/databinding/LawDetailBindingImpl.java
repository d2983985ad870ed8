/*
 * Keeps the law detail views in step with a DetailViewModel and a LawDetailInfo. The setters and
 * the observable callbacks only record dirty bits and request a rebind. executeBindings later
 * takes a snapshot of the bits, reads the current values and writes only the views whose inputs
 * changed. The view model's two ObservableBoolean flags are registered again as local fields 0 and
 * 1 on each pass, so a later change to either one reaches onFieldChange and starts another pass.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.viewmodel.DetailViewModel;

/**
 * Bits of mDirtyFlags are 1 for a change to viewModel.isLoadFailed, 2 for a change to
 * viewModel.isLoading, 4 when detailInfo is set, 8 when viewModel is set and 16 for a full
 * invalidation. The masks build on these: 20 = 16|4, 25 = 16|8|1, 26 = 16|8|2 and 27 = 16|8|2|1.
 * Bits 32 to 4096 are set only inside executeBindings, to record which branch was taken.
 */
public class LawDetailBindingImpl extends LawDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 6, 7 and 8 come from this id table; mapBindings fills slot 0 with the root
        // and slots 1 to 5 with the views the layout binds expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_content, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.img_back, 8);
    }

    private long mDirtyFlags = -1L;

    public LawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8, as cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2: isLoadFailed is local field 0 and isLoading is field 1.
        super(bindingComponent, root, 2, (Button)bindings[1], (ImageView)bindings[8], (ProgressBar)bindings[2], (ConstraintLayout)bindings[0], (ScrollView)bindings[3], (Toolbar)bindings[7], (TextView)bindings[5], (TextView)bindings[4], (WebView)bindings[6]);
        // Clears the marker tag that mapBindings used to find each bound view.
        this.bottomButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Sets bit 16, so the first executeBindings writes every view and registers both flags.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId selects the observed object by its registration index. Any other id returns
        // false, so no rebind is scheduled.
        switch(localFieldId) {
            case 0:
                return onChangeViewModelIsLoadFailed((ObservableBoolean)object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoadFailed(ObservableBoolean flag, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setDetailInfo(@Nullable LawDetailInfo detailInfo) {
        // The field is written before the dirty bit is set, so the pass triggered here reads the
        // new object.
        this.detailInfo = detailInfo;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Notifies this binding's listeners under property id 4; the requestRebind that follows is
        // what schedules the view update.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // Bit 8 makes the next pass register both flags again on the new model, which drops the
        // listeners on the old one.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // detailInfo is read through its LawInfo type, which supplies getTitle and getSubhead.
        LawInfo info = this.detailInfo;
        DetailViewModel model = this.viewModel;
        String subhead;
        String title;
        // Text is refreshed only when detailInfo was set or everything was invalidated. The null
        // fallback is also the value written when detailInfo is null.
        if ((dirtyFlags & 20L) != 0L && info != null) {
            subhead = info.getSubhead();
            title = info.getTitle();
        } else {
            title = null;
            subhead = null;
        }

        // This default never reaches the view, because the same 27 mask that gates the scroll
        // update always reassigns it below.
        int scrollVisibility = View.VISIBLE;
        ObservableBoolean loadFailedFlag;
        boolean loadFailed;
        boolean loading;
        int progressVisibility;
        int buttonVisibility;
        // For example, setViewModel with isLoading true and isLoadFailed false leaves only bit 8.
        // The button becomes GONE, bit 64 is set and the progress bar is VISIBLE, bit 32 stays
        // clear, and the scroll view goes GONE. The texts are untouched because 8 & 20 is 0.
        if ((dirtyFlags & 27L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (model != null) {
                    loadFailedFlag = model.isLoadFailed;
                } else {
                    loadFailedFlag = null;
                }

                // Registering as local field 0 attaches a listener to the current flag and drops
                // the one on any earlier flag. Passing null, when model is null, removes it.
                this.updateRegistration(0, loadFailedFlag);
                if (loadFailedFlag != null) {
                    loadFailed = loadFailedFlag.get();
                } else {
                    loadFailed = false;
                }

                if ((dirtyFlags & 32L) != 0L) {
                    if (loadFailed) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if ((dirtyFlags & 25L) != 0L) {
                    if (loadFailed) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // The bottom button is VISIBLE (0) only after a failed load and GONE (8) otherwise.
                buttonVisibility = loadFailed ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never shown: without bit 1, 8 or 16, the button update
                // below is skipped.
                loadFailed = false;
                buttonVisibility = View.VISIBLE;
                loadFailedFlag = null;
            }

            ObservableBoolean loadingFlag;
            if (model != null) {
                loadingFlag = model.isLoading;
            } else {
                loadingFlag = null;
            }

            // isLoading is registered whenever bit 1, 2, 8 or 16 is set, even when only
            // isLoadFailed changed.
            this.updateRegistration(1, loadingFlag);
            if (loadingFlag != null) {
                loading = loadingFlag.get();
            } else {
                loading = false;
            }

            // Inside this branch the 27 test holds, so exactly one of bit 64 (loading) or bit 32
            // (not loading) is set.
            if ((dirtyFlags & 27L) != 0L) {
                if (loading) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                dirtyFlags |= loading ? 256L : 128L;
            }

            // The progress bar is GONE when loading is false and shown when it is true.
            progressVisibility = (dirtyFlags & 26L) != 0L && !loading ? View.GONE : View.VISIBLE;
        } else {
            // Without bits 1, 2, 8 or 16, none of the three views is updated, so these values only
            // satisfy definite assignment.
            loading = false;
            progressVisibility = View.VISIBLE;
            loadFailed = false;
            buttonVisibility = View.VISIBLE;
            loadFailedFlag = null;
        }

        // Bit 32 is set above only when loading is false. In that case this block derives the
        // scroll view's visibility from isLoadFailed.
        long notLoadingDirty = dirtyFlags & 32L;
        int idleScrollVisibility;
        // For example, isLoading turning false on its own gives bit 2: bits 32 and 128 are set,
        // the progress bar goes GONE, the button is not touched, and this block makes the scroll
        // view follow isLoadFailed.
        if (notLoadingDirty != 0L) {
            // With model null, loadFailedFlag is still null from the branches above, so the
            // registration below removes any listener.
            if (model != null) {
                loadFailedFlag = model.isLoadFailed;
            }

            // Registering here covers passes where only isLoading changed (bit 2), which skip the
            // registration above.
            this.updateRegistration(0, loadFailedFlag);
            if (loadFailedFlag != null) {
                loadFailed = loadFailedFlag.get();
            }

            if (notLoadingDirty != 0L) {
                if (loadFailed) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (loadFailed) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // When the load failed, the scroll view is GONE (8).
            if (loadFailed) {
                idleScrollVisibility = View.GONE;
            } else {
                idleScrollVisibility = View.VISIBLE;
            }
        } else {
            idleScrollVisibility = View.VISIBLE;
        }

        // The scroll view depends on both flags and the model, so its mask is 27 as well.
        long scrollDirty = dirtyFlags & 27L;
        if (scrollDirty != 0L) {
            // For example, loading=false with loadFailed=false gives 0 (VISIBLE), loading=false
            // with loadFailed=true gives 8, and loading=true always gives 8 (GONE).
            scrollVisibility = !loading ? idleScrollVisibility : View.GONE;
        }

        // Bit 1, 8 or 16 updates the button, bit 2, 8 or 16 the progress bar, and any of them the
        // scroll view. Each view is written only when its inputs may have changed.
        if ((dirtyFlags & 25L) != 0L) {
            this.bottomButton.setVisibility(buttonVisibility);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if (scrollDirty != 0L) {
            this.scrollView.setVisibility(scrollVisibility);
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subhead);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }
}

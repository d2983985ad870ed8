// Stands in for the data-binding runtime's androidx.databinding.ViewDataBinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.beldalia.lawsandregulations.R;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    private final PropertyListener[] localFieldListeners;

    private ViewDataBinding containingBinding;

    private boolean executing;

    /**
     * The bindingComponent argument is dropped here, while the data-binding runtime keeps it for
     * the binding and its includes.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFieldListeners = new PropertyListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Returns false for every variable in this stub; in the data-binding runtime setVariable is
     * abstract, so each generated binding handles its own variables.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public View getRoot() {
        return root;
    }

    protected void setRootTag(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.containingBinding = this;
    }

    /**
     * On the main thread, outside a running pass, this stub executes bindings at once. The
     * data-binding runtime always defers the rebind with a pending flag and posts it for the next
     * frame, so several changes made together are applied in one pass.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (Looper.myLooper() == Looper.getMainLooper() && !executing) {
            executePendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener old = localFieldListeners[localFieldId];
        if (old != null) {
            if (old.target == observable) {
                return false;
            }
            old.target.removeOnPropertyChangedCallback(old);
            localFieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        PropertyListener listener = new PropertyListener(this, localFieldId, observable);
        observable.addOnPropertyChangedCallback(listener);
        localFieldListeners[localFieldId] = listener;
        return true;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, int index, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index < 0 || !bindInclude(bindingComponent, child, index, bindings, includes)) {
                mapBindings(bindingComponent, child, indexOf(child, viewsWithIds), bindings, includes, viewsWithIds);
            }
        }
    }

    private static int indexOf(View view, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            return Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        return viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, int parentIndex,
                                       Object[] bindings, IncludedLayouts includes) {
        if (includes == null || includes.layouts[parentIndex] == null) {
            return false;
        }
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            if (("layout/" + layouts[k] + "_0").equals(child.getTag())) {
                bindings[includes.indexes[parentIndex][k]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private static class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = this.binding.get();
            if (binding == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (binding.onFieldChange(localFieldId, sender, propertyId)) {
                binding.requestRebind();
            }
        }
    }
}

// Stands in for the data-binding runtime's androidx.databinding.ViewStubProxy.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {

    private final ViewStub viewStub;

    private ViewDataBinding binding;

    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            // Unlike the runtime, this binds with a null component and does not rerun the
            // containing binding.
            binding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
            if (binding != null) {
                containingBinding.setContainedBinding(binding);
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}

/*
 * Base for a layout with no named views and no variables; it only forwards construction to
 * ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
   protected LinearContainerBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}

/*
 * Exposes one included law list layout as a typed child binding, which the subclass creates and
 * passes in once through the constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LawListContainerBinding extends ViewDataBinding {
   @NonNull
   public final LawsListBindingBase layoutLawList;

   protected LawListContainerBinding(Object bindingComponent, View root, int localFieldCount, LawsListBindingBase layoutLawList) {
      super(bindingComponent, root, localFieldCount);
      this.layoutLawList = layoutLawList;
   }
}

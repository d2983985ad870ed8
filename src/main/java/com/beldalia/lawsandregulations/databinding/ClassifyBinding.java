/*
 * Holds typed references to the views of a classification screen: two radio buttons, two recycler
 * lists, a search view typed as plain View, a toolbar and a SimpleSpinner. The subclass locates
 * each view and passes it to the constructor once. Every field is final, so the references never
 * change afterwards.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.util.SimpleSpinner;

public abstract class ClassifyBinding extends ViewDataBinding {
   @NonNull
   public final RadioButton stageButton;
   @NonNull
   public final RadioButton effectButton;
   @NonNull
   public final RecyclerView classifyRecyclerView;
   @NonNull
   public final RecyclerView mayAttentionRecyclerView;
   @NonNull
   public final View searchEditText;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final SimpleSpinner tradSpinner;

   /**
    * localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
    * from it; each view is stored exactly as given.
    */
   protected ClassifyBinding(Object bindingComponent, View root, int localFieldCount, RadioButton stageButton, RadioButton effectButton, RecyclerView classifyRecyclerView, RecyclerView mayAttentionRecyclerView, View searchEditText, Toolbar toolbar, SimpleSpinner tradSpinner) {
      super(bindingComponent, root, localFieldCount);
      this.stageButton = stageButton;
      this.effectButton = effectButton;
      this.classifyRecyclerView = classifyRecyclerView;
      this.mayAttentionRecyclerView = mayAttentionRecyclerView;
      this.searchEditText = searchEditText;
      this.toolbar = toolbar;
      this.tradSpinner = tradSpinner;
   }
}

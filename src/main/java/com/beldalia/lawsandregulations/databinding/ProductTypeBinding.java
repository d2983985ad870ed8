/*
 * Holds the views of a product type picker: four radio buttons and an enter button. The subclass
 * finds them and passes them to the constructor once, and every field stays final afterwards.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductTypeBinding extends ViewDataBinding {
   @NonNull
   public final Button btnEnter;
   @NonNull
   public final RadioButton cosmeticRadioButton;
   @NonNull
   public final RadioButton drugRadioButton;
   @NonNull
   public final RadioButton foodRadioButton;
   @NonNull
   public final RadioButton medicalDevicesRadioButton;

   /**
    * Each view is stored as given, and localFieldCount goes to ViewDataBinding unchanged.
    */
   protected ProductTypeBinding(Object bindingComponent, View root, int localFieldCount, Button btnEnter, RadioButton cosmeticRadioButton, RadioButton drugRadioButton, RadioButton foodRadioButton, RadioButton medicalDevicesRadioButton) {
      super(bindingComponent, root, localFieldCount);
      this.btnEnter = btnEnter;
      this.cosmeticRadioButton = cosmeticRadioButton;
      this.drugRadioButton = drugRadioButton;
      this.foodRadioButton = foodRadioButton;
      this.medicalDevicesRadioButton = medicalDevicesRadioButton;
   }
}

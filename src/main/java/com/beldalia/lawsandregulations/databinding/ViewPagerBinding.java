/*
 * Holds the views of a paged screen: a LinearLayout toolbar with back and search images and a
 * title, a TabPagerIndicator, a ViewPager and a Button. The subclass sets each field once through
 * the constructor, which passes localFieldCount on to ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldalia.lawsandregulations.util.TabPagerIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {
   @NonNull
   public final Button btnAgain;
   @NonNull
   public final ImageView imgBack;
   @NonNull
   public final ImageView imgSearch;
   @NonNull
   public final TabPagerIndicator pagerIndicator;
   @NonNull
   public final LinearLayout toolbar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ViewPager viewPager;

   /**
    * Stores each view as given. The toolbar is typed LinearLayout here, so the subclass casts its
    * toolbar slot to that type.
    */
   protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, Button btnAgain, ImageView imgBack, ImageView imgSearch, TabPagerIndicator pagerIndicator, LinearLayout toolbar, TextView titleText, ViewPager viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.btnAgain = btnAgain;
      this.imgBack = imgBack;
      this.imgSearch = imgSearch;
      this.pagerIndicator = pagerIndicator;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.viewPager = viewPager;
   }
}

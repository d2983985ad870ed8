/*
 * Declares the views of a law detail screen and two bound variables, a DetailViewModel and a
 * LawDetailInfo. The constructor sets the view fields once from views the subclass finds. The two
 * variables stay protected and mutable, so the subclass's setters can store them and schedule a
 * rebind that copies their values into the views.
 */
package com.beldalia.lawsandregulations.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.viewmodel.DetailViewModel;

public abstract class LawDetailBinding extends ViewDataBinding {
   @NonNull
   public final Button bottomButton;
   @NonNull
   public final ImageView imgBack;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final WebView webViewContent;
   /**
    * May be null, as the setter is marked Nullable; the subclass then treats both loading flags as
    * false.
    */
   protected DetailViewModel viewModel;
   /**
    * Supplies the title and subtitle text; when it is null, the subclass writes null to both text
    * views.
    */
   protected LawDetailInfo detailInfo;

   protected LawDetailBinding(Object bindingComponent, View root, int localFieldCount, Button bottomButton, ImageView imgBack, ProgressBar progressBar, ConstraintLayout rootLayout, ScrollView scrollView, Toolbar toolbar, TextView subtitleText, TextView titleText, WebView webViewContent) {
      super(bindingComponent, root, localFieldCount);
      this.bottomButton = bottomButton;
      this.imgBack = imgBack;
      this.progressBar = progressBar;
      this.rootLayout = rootLayout;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.webViewContent = webViewContent;
   }

   /**
    * Abstract, so the concrete binding decides how a new value marks dirty state and triggers a
    * rebind.
    */
   public abstract void setViewModel(@Nullable DetailViewModel viewModel);

   public abstract void setDetailInfo(@Nullable LawDetailInfo detailInfo);
}

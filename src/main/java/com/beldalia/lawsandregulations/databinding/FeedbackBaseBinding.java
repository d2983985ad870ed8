/*
 * Holds the feedback screen's views: the toolbar with its back icon and title, the contact and
 * description inputs, the frame around the description, and the submit button. All are final and
 * set once in the constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

  public final Button btnSubmit;

  public final EditText editContact;

  public final EditText editIntro;

  /**
   * Typed as a plain View, so callers that need a specific container type must cast it.
   */
  public final View flIntro;

  public final ImageView imgBack;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  protected FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editContact, EditText editIntro, View flIntro, ImageView imgBack,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editContact = editContact;
    this.editIntro = editIntro;
    this.flIntro = flIntro;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}

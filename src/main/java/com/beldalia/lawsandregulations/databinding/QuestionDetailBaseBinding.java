/*
 * Holds the question detail screen's views: a toolbar with a back icon and title, question and
 * answer areas each with a text view, a recycler list, a feedback button and a plain view. All ten
 * fields are final and assigned once from the constructor arguments.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionDetailBaseBinding extends ViewDataBinding {

  public final RelativeLayout answerView;

  public final Button btnFeedback;

  public final ImageView imgBack;

  public final RecyclerView questionRecyclerView;

  public final RelativeLayout questionView;

  public final Toolbar toolbar;

  public final TextView tvAnswer;

  public final TextView tvQuestion;

  public final TextView tvTitle;

  public final View view;

  /**
   * Parameters are in alphabetical order of field name, not layout position, so subclasses must
   * pass each mapped view in this order.
   */
  protected QuestionDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerView, Button btnFeedback, ImageView imgBack,
      RecyclerView questionRecyclerView, RelativeLayout questionView, Toolbar toolbar,
      TextView tvAnswer, TextView tvQuestion, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.btnFeedback = btnFeedback;
    this.imgBack = imgBack;
    this.questionRecyclerView = questionRecyclerView;
    this.questionView = questionView;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.view = view;
  }
}

/*
 * Shows a list of help questions read from the local database. When one is tapped, it fills the
 * answer panel and slides that panel in over the list. switchPanels drives both directions. The
 * forward slide moves from the question list to the answer, and onBackPressed runs it reversed
 * while the answer is showing, leaving the screen only when it is not. A feedback button opens
 * FeedBackActivity.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.adapter.HelpAdapter;
import com.beldalia.lawsandregulations.databinding.QuestionDetailBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.db.Question;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 帮助界面
 *
 */
public class HelpActivity extends AacBaseActivity<QuestionDetailBaseBinding, BaseViewModel> implements View.OnClickListener {

    private List<Question> questions;
    private HelpAdapter adapter;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.questionRecyclerView.setLayoutManager(layoutManager);
        // Loads every stored Question row through LitePal; the adapter shows this list and reports
        // taps back to showQuestion.
        questions = DataSupport.findAll(Question.class);
        adapter = new HelpAdapter(questions);
        adapter.setListener(question -> showQuestion(question));
        binding.questionRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(getBaseContext(), FeedBackActivity.class));
                break;
        }
    }

    private void showQuestion(Question q) {
        // Text sizes are read again from AppUtils on each open, so the answer uses the current
        // size setting.
        binding.tvQuestion.setTextSize(AppUtils.getTitleSize());
        binding.tvAnswer.setTextSize(AppUtils.getContentSize());
        binding.tvQuestion.setText(q.getQuestion());
        binding.tvAnswer.setText(q.getAnswer());
        switchPanels(binding.questionView, binding.answerView, false);
    }

    /**
     * Slides outView off and inView on across one screen width in 300 ms. Going forward with a
     * width of 1080, outView moves from 0 to -1080 while inView comes from 1080 to 0, so content
     * travels left; reverse mirrors the signs. inView turns visible when the animation starts and
     * outView turns GONE when it ends, leaving only the incoming panel shown.
     */
    protected void switchPanels(final View outView, final View inView, boolean reverse) {
        int screenWidth = ScreenUtils.getScreenWidth();

        ObjectAnimator outAnimator;
        ObjectAnimator inAnimator;

        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                inView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                outView.setVisibility(View.GONE);
            }
        });
        if (reverse) {
            outAnimator = ObjectAnimator.ofFloat(outView, "translationX", 0, screenWidth);
            inAnimator = ObjectAnimator.ofFloat(inView, "translationX", -screenWidth, 0);
        } else {
            outAnimator = ObjectAnimator.ofFloat(outView, "translationX", 0, -screenWidth);
            inAnimator = ObjectAnimator.ofFloat(inView, "translationX", screenWidth, 0);
        }
        set.playTogether(outAnimator, inAnimator);
        set.setDuration(300).start();
    }

    @Override
    public void onBackPressed() {
        // isShown is true only while answerView and all its ancestors are visible. So the first
        // back press slides the answer out to the list, and a later press leaves the screen.
        if (binding.answerView.isShown()) {
            switchPanels(binding.answerView, binding.questionView, true);
        } else {
            super.onBackPressed();
        }
    }
}

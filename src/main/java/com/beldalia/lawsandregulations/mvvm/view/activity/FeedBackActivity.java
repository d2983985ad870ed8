/*
 * Collects a feedback text and a contact value, checks that neither is empty, shows a progress
 * dialog and passes both to the view model's submitFeedBack. The result comes back through the
 * view model's feedback LiveData, observed in initViews. That result dismisses the dialog and
 * shows a toast, and on success the screen closes two seconds later through FinishTask and
 * finishHandler. Pressing the editor action in the contact field runs the same path as the submit
 * button.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.databinding.FeedbackBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.FeedBackResponse;
import com.beldalia.lawsandregulations.mvvm.viewmodel.FeedBackViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import java.util.Timer;

/**
 * 意见反馈
 *
 */
public class FeedBackActivity extends AacBaseActivity<FeedbackBaseBinding, FeedBackViewModel> implements View.OnClickListener,
        TextView.OnEditorActionListener {
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every posted response, including null, goes to handleSubmitResult, which is also where
        // the progress dialog shown in submitFeedback is dismissed.
        viewModel.getFeedBackResult().observe(this, feedBackResponse -> handleSubmitResult(feedBackResponse));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(FeedBackViewModel.class);
        binding.flIntro.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.editIntro.requestFocus();
        binding.editContact.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the frame around the feedback box focuses the box and opens the keyboard, so
            // the whole frame acts as the input target.
            case R.id.fl_intro:
                binding.editIntro.requestFocus();
                AppUtils.showKeyboard(this, binding.editIntro);
                break;
            case R.id.btn_submit:
                submitFeedback();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            FeedBackActivity.this.finish();
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AppUtils.hideKeyboard(this);
        binding.btnSubmit.performClick();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void handleSubmitResult(FeedBackResponse feedBackResponse) {
        ScreenUtils.dismissProgressDialog();
        // A null response is treated as a failed submission.
        if (feedBackResponse == null) {
            showToast("数据提交失败");
            return;
        }

        if (TextUtils.equals(feedBackResponse.getStatus(), "SUCCESS")) {
            showToast("提交成功");
            // The toast shows at once and the screen closes 2000 ms later, when FinishTask posts
            // to finishHandler.
            new Timer().schedule(new FinishTask(this), 2000);
        } else {
            // Code 10001 gets its own message about the contact details; 10015 and every other
            // failure code show the generic failure toast.
            if (TextUtils.equals(feedBackResponse.getCode(), "10001")) {
                showToast("联系方式有误");
            } else if (TextUtils.equals(feedBackResponse.getCode(), "10015")) {
                showToast("数据提交失败");
            } else {
                showToast("数据提交失败");
            }
        }
    }

    private void submitFeedback() {
        // The feedback text is trimmed, so input made only of spaces fails the empty check below;
        // the contact value is used as typed.
        String intro = binding.editIntro.getText().toString().trim();
        String contact = binding.editContact.getText().toString();

        if (intro.isEmpty()) {
            showToast("不能提交空白的意见");
            return;
        }

        if (contact.isEmpty()) {
            showToast("联系方式不能为空");
            return;
        }

        // The dialog stays up until handleSubmitResult dismisses it.
        ScreenUtils.showProgressDialog(this);
        viewModel.submitFeedBack(intro, contact);
    }
}

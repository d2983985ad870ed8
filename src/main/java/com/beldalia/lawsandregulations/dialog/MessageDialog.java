/*
 * Shows a message dialog fragment with up to two text buttons and an optional close icon. Callers
 * configure it through chained setters that only store values, then showDialog adds it to the
 * activity's support fragment manager. onCreateView later reads those values, shows each part only
 * when it has text, and wires clicks to the stored listeners. onResume sets the window width to
 * the screen width less 64 dp and gives the window a transparent background.
 */
package com.beldalia.lawsandregulations.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.ScreenUtils;

public class MessageDialog extends DialogFragment {
    private Context context;
    private Button firstButton;
    private Button secondButton;
    private ImageButton closeButton;

    private String title; // 标题字符
    private String message; // 具体信息
    private String firstButtonText;
    private String secondButtonText;

    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;
    private View.OnClickListener closeListener;

    private boolean showCloseButton;

    private TextView titleView;
    private TextView messageView;

    /**
     * Used by the framework to re-create the dialog after a configuration change. Such a dialog has
     * lost its texts and listeners, so onActivityCreated closes it.
     */
    public MessageDialog() {
    }

    /**
     * Rejects any context that is not an AppCompatActivity, because showDialog casts it to reach
     * the support fragment manager.
     */
    public MessageDialog(Context context) {
        if (!(context instanceof AppCompatActivity)) {
            throw new ClassCastException("context should instance AppCompatActivity");
        }
        this.context = context;
    }

    /**
     * Closes the dialog before running the caller's listener; with a null listener it just closes.
     */
    private void onFirstClick(View v) {
        dismiss();
        if (firstListener != null) {
            firstListener.onClick(v);
        }
    }

    private void onSecondClick(View v) {
        dismiss();
        if (secondListener != null) {
            secondListener.onClick(v);
        }
    }

    /**
     * Unlike the button handlers, runs the listener first and closes afterwards.
     */
    private void onCloseClick(View v) {
        if (closeListener != null) {
            closeListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Shows a message with a single OK button labelled 确定. A null listener is allowed, and the
     * dialog still closes on tap.
     */
    public static void showMessage(Activity activity, String message, View.OnClickListener listener) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage(message)
                .setFirstButton("确定", (v) -> {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    dialog.dismiss();
                }).showDialog();
    }

    public MessageDialog setCloseButton(boolean show, View.OnClickListener listener) {
        this.showCloseButton = show;
        this.closeListener = listener;
        return this;
    }

    /**
     * Passes the flag to DialogFragment.setCancelable and returns this, so it can be chained with
     * the other setters.
     */
    public MessageDialog setCancelableFlag(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    /**
     * Values are read only in onCreateView, so changes made after the view is created are not
     * shown.
     */
    public MessageDialog setFirstButton(String text, View.OnClickListener listener) {
        this.firstButtonText = text;
        this.firstListener = listener;
        return this;
    }

    public MessageDialog setMessage(String text) {
        this.message = text;
        return this;
    }

    public MessageDialog setSecondButton(String text, View.OnClickListener listener) {
        this.secondButtonText = text;
        this.secondListener = listener;
        return this;
    }

    /**
     * Adds the fragment with an empty tag. Needs the context from the one-argument constructor.
     */
    public void showDialog() {
        show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (context == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title area; this must happen before the content view is added to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog, container);
        titleView = view.findViewById(R.id.tv_title);
        messageView = view.findViewById(R.id.tv_message);
        firstButton = view.findViewById(R.id.btnFirst);
        secondButton = view.findViewById(R.id.btnSecond);
        closeButton = view.findViewById(R.id.ibtnClose);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(firstButtonText)) {
            firstButton.setText(firstButtonText);
            // A button whose text is exactly 取消 is drawn in the colorIndicator color; any other
            // text keeps the layout's color.
            if (TextUtils.equals(firstButtonText, "取消")) {
                firstButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorIndicator, null));
            }
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setOnClickListener(v -> onFirstClick(v));
        }
        // With empty text, the second button keeps its layout visibility and gets no click
        // handler, the same as the first button.
        if (!TextUtils.isEmpty(secondButtonText)) {
            secondButton.setText(secondButtonText);
            if (TextUtils.equals(secondButtonText, "取消")) {
                secondButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorIndicator, null));
            }
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setOnClickListener(v -> onSecondClick(v));
        }
        // The close icon is shown only when setCloseButton requested it, even if no listener was
        // given.
        if (showCloseButton) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener((v) -> onCloseClick(v));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //通过修改Dialog的Window属性设置宽度和高度
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Leaves 32 dp on each side. For example, if dpToPx(64) gives 192 on a 1080-pixel-wide
        // screen, the width is 888 pixels.
        params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(64.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }
}

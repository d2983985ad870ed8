/*
 * Shows the privacy consent dialog. Its text comes from a string resource and gets three tappable
 * spans, which open the user agreement, the privacy policy and an asset page. Tapping OK stores a
 * true permission flag in the app preferences, runs the OK listener and closes the dialog. Tapping
 * cancel only runs the cancel listener and leaves the dialog open. onCreateDialog builds the
 * AlertDialog, and onCreateView, which runs after it, styles the window.
 */
package com.beldalia.lawsandregulations.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.mvvm.view.activity.OtherPrivacyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;
import com.beldalia.lawsandregulations.util.MyUrlSpan;
import com.beldalia.lawsandregulations.util.ScreenUtils;

public class PrivacyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor; null marks a dialog that the framework re-created.
     */
    private Context context;

    private TextView contentView;
    private TextView okButton;
    private TextView cancelButton;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;
    private StringBuilder privacyText;

    /**
     * Used by the framework to re-create the dialog after a configuration change. Such a dialog has
     * no listeners, and the re-created screen shows a new one, so onCreateDialog closes it.
     */
    public PrivacyDialog() {
    }

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    /**
     * Each marker must appear in the content, because a missing one makes indexOf return -1 and
     * substring throw. Only the first occurrence of each marker is linked.
     */
    private SpannableString buildPrivacySpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        int start = content.indexOf("《用户协议》");
        // Both bracketed markers are six characters long including the brackets, so start plus 6
        // ends just after the closing bracket.
        int end = start + 6;
        MyUrlSpan myUrlSpan = new MyUrlSpan(content.substring(start, end), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UserAgreementActivity.class));
            }
        });
        spannableString.setSpan(myUrlSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        start = content.indexOf("《隐私政策》");
        end = start + 6;
        myUrlSpan = new MyUrlSpan(content.substring(start, end), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
            }
        });
        spannableString.setSpan(myUrlSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // mob sdk
        myUrlSpan = new MyUrlSpan("MobSDK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherPrivacyActivity.class);
                Bundle bundle = new Bundle();
                // The asset page path reaches OtherPrivacyActivity under the key link.
                bundle.putString("link", "file:android_asset/mob.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        start = content.indexOf("MobSDK");
        // MobSDK is six letters long, so the span covers exactly that word.
        spannableString.setSpan(myUrlSpan, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // The flag is saved before the listener runs, so a listener that reads the preferences
            // already finds it true.
            AppContext.getInstance().getPreferences().edit().putBoolean("permission", true).apply();
            if (okListener != null) {
                okListener.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btn_cancle) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (context == null) dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.layout_privacy, null);
        contentView = view.findViewById(R.id.tvContent);
        privacyText = new StringBuilder(getResources().getString(R.string.privacy));
        contentView.setText(buildPrivacySpan(privacyText.toString()));
        // LinkMovementMethod is what makes the spans react to taps; without it the text cannot be
        // clicked.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancle);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The view is inflated with no parent and set on the builder, so the AlertDialog owns it.
        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is non-null here because DialogFragment calls onCreateDialog before
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// hide header
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorTran)));
        // 设置窗体边距
        getDialog().getWindow().getDecorView().setPadding(ScreenUtils.dpToPx(16.0F), ScreenUtils.dpToPx(60.0F), ScreenUtils.dpToPx(16.0F), ScreenUtils.dpToPx(60.0F));
        // The base result is returned, so the content set on the AlertDialog in onCreateDialog
        // stays in place.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

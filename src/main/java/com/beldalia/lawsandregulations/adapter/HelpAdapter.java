/*
 * RecyclerView adapter that shows each Question's text with a right chevron sized to the current
 * title size and reports taps to an optional QuestionCallback. The Context is taken from the first
 * parent seen in onCreateViewHolder. bindQuestion reuses it for resources and screen density,
 * which works because RecyclerView creates a holder before binding it.
 */
package com.beldalia.lawsandregulations.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.model.db.Question;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.QuestionCallback;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

    /**
     * Filled lazily on the first onCreateViewHolder and never reset afterwards.
     */
    private Context context = null;

    private QuestionCallback listener;

    private List<Question> questions;

    public HelpAdapter(List<Question> questions){
        this.questions = questions;
    }

    public void setListener(QuestionCallback listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        holder.bindQuestion(questions.get(position));
    }

    @Override
    public HelpAdapter.HelpViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (context == null) {
            context = viewGroup.getContext();
        }
        return new HelpViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_help, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before data arrives.
        return questions!=null?questions.size():0;
    }

    protected class HelpViewHolder extends RecyclerView.ViewHolder {

        private TextView questionView;

        public HelpViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question);
        }

        private void onQuestionClick(Question question, View view) {
            // The listener is optional, and taps are ignored until one is set.
            if (listener != null) {
                listener.onQuestionSelected(question);
            }
        }

        void bindQuestion(Question question) {
            questionView.setText(question.getQuestion());
            questionView.setTextSize(AppUtils.getTitleSize());
            Drawable chevron = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_chevron_right, null);
            // Density dpi divided by the 160 baseline; for example, 480 dpi gives 3.0, so a title
            // size of 16 produces a 48 by 48 pixel chevron.
            double dpiScale = ScreenUtils.refreshDensityDpi(context)/160.0d;
            // Bounds must be set explicitly because setCompoundDrawables draws the drawable at its
            // existing bounds and does not use its intrinsic size.
            chevron.setBounds(0, 0, (int) (AppUtils.getTitleSize()*dpiScale), (int) (AppUtils.getTitleSize()*dpiScale));
            questionView.setCompoundDrawables(null, null, chevron,null);
            questionView.setOnClickListener((v) -> {
                onQuestionClick(question, v);
            });
        }
    }
}

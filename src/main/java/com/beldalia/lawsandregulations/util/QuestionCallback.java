/*
 * Single-method callback that hands a Question to whoever implements it.
 */
package com.beldalia.lawsandregulations.util;

import com.beldalia.lawsandregulations.mvvm.model.db.Question;

public interface QuestionCallback {
    void onQuestionSelected(Question question);
}

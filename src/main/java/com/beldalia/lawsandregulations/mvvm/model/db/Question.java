/*
 * A LitePal record holding a question and its answer. The no-argument constructor lets the library
 * create instances when it reads rows. The two-argument constructor builds a new record.
 */
package com.beldalia.lawsandregulations.mvvm.model.db;

import org.litepal.crud.DataSupport;

public class Question extends DataSupport {
    private String question;
    private String answer;

    public Question() {
    }

    public Question(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

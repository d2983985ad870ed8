package com.beldalia.htmlspanner;

/**
 * Stand-in for the HTML converter that UserAgreementActivity constructs.
 */
public class HtmlConverter {

    public HtmlConverter() {
    }
}

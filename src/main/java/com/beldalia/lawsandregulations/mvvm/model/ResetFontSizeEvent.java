/*
 * Carries one of four font size steps; FontSizeDialog sets it and posts the event.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class ResetFontSizeEvent {
    public enum FontSize {SMALL, MEDIUM, BIG, BIGGEST}

    private FontSize size;

    public void setSize(FontSize size) {
        this.size = size;
    }
}

/*
 * Event naming a collection mode (all, delete or add), with an optional LawInfo set after
 * construction.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class LoadCollectEvent {
    public enum CollectMode {ALL, DELETE, ADD}
    private CollectMode mode;
    private LawInfo lawInfo;

    public LoadCollectEvent(CollectMode mode) {
        this.mode = mode;
    }

    public void setLawInfo(LawInfo lawInfo) {
        this.lawInfo = lawInfo;
    }
}

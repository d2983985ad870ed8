/*
 * Immutable pair of an operation name and a success flag, both set at construction. toString
 * prints both values.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class CollectState {
    private String operate;
    private boolean success;

    public CollectState(String operate, boolean success) {
        this.operate = operate;
        this.success = success;
    }

    public String getOperate() {
        return operate;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "CollectState{" +
                "operate='" + operate + '\'' +
                ", success=" + success +
                '}';
    }
}

/*
 * Setup hooks and the EventBus opt-in that BaseFragment subclasses must implement.
 */
package com.beldalia.lawsandregulations.app.base;

import android.os.Bundle;

public interface PageContract {

    void initData(Bundle savedInstanceState);

    void initViews(Bundle savedInstanceState);

    boolean isEventBusEnabled();

}

package com.beldalia.lawsandregulations.app.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to BaseViewModel's annotated method.
 */
public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {

  final BaseViewModel viewModel;

  BaseViewModel_LifecycleAdapter(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLastCall, MethodCallsLogger methodCallsLogger) {
    boolean hasLogger = methodCallsLogger != null;
    // Nothing runs on the last-call pass.
    if (hasLastCall) return;
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, approveCall lets onCreate run only once per event, even if several adapters
      // dispatch it.
      if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
        viewModel.onCreate();
      }
    }
  }
}

package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes process lifecycle events to AppOpenSplashManager. Only ON_START reaches the target.
 */
public class AppOpenSplashManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenSplashManager target;

  public AppOpenSplashManager_LifecycleAdapter(AppOpenSplashManager target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The target has no ON_ANY method, so these calls do nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip the call if the logger already recorded onStart
        // Bit 1 marks onStart as already delivered for this logger, so onStart runs once per
        // logger.
        boolean alreadyCalled = !logger.approveCall("onStart", 1);
        if (alreadyCalled) {
          return;
        }
      }
      target.onStart();
    }
  }
}

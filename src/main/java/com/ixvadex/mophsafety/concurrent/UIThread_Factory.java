package com.ixvadex.mophsafety.concurrent;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return new UIThread();
  }

  /** Shared factory; scoping comes from the DoubleCheck in DaggerAppComponent. */
  public static Factory<UIThread> create() {
    return INSTANCE;
  }

  private static final UIThread_Factory INSTANCE = new UIThread_Factory();
}

package com.ixvadex.mophsafety.concurrent;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  /** Shared factory; scoping comes from the DoubleCheck in DaggerAppComponent. */
  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }

  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
}

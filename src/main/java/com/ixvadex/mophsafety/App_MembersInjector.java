/*
 * Assigns App's four @Inject fields from providers handed to it at construction. injectMembers
 * writes straight into the fields, which works because Kotlin exposes a lateinit property's
 * backing field with the property's own visibility, so making those properties private would break
 * this class.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatcherProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatcherProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatcherProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatcherProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatcherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert activityDispatcherProvider != null;
    this.activityDispatcherProvider = activityDispatcherProvider;
    assert serviceDispatcherProvider != null;
    this.serviceDispatcherProvider = serviceDispatcherProvider;
    assert fragmentDispatcherProvider != null;
    this.fragmentDispatcherProvider = fragmentDispatcherProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * This is the same as calling the constructor. The asserts there run only when Java assertions
   * are enabled; otherwise a null provider shows up as a NullPointerException at the first
   * injectMembers.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatcherProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatcherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new App_MembersInjector(
        activityDispatcherProvider,
        serviceDispatcherProvider,
        fragmentDispatcherProvider,
        okHttpClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // A null App fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another; if a provider throws, the fields after it stay
    // uninitialized.
    instance.activityDispatcher = activityDispatcherProvider.get();
    instance.serviceDispatcher = serviceDispatcherProvider.get();
    instance.fragmentDispatcher = fragmentDispatcherProvider.get();
    // The DataModule base client, not the @Named("Api") one.
    instance.okHttpClient = okHttpClientProvider.get();
  }
}

/*
 * Adds SplashActivity to the Activity injector-factory map under its class, so App's activity
 * dispatcher can find a subcomponent for it.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.launch.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for SplashActivity. */
@Module(subcomponents = InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.class)
public abstract class InjectorsModule_SplashActivity$app_prodRelease {
  private InjectorsModule_SplashActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * Each SplashActivity injection builds a new instance of this subcomponent. Because it is a
   * child of the root graph, it can draw on that graph's singleton bindings.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}

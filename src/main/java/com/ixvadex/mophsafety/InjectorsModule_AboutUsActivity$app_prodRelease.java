/*
 * Puts AboutUsActivity into the Activity map of injector factories, keyed by its class, so the
 * activity dispatcher App exposes can inject it.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.aboutus.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for AboutUsActivity. */
@Module(subcomponents = InjectorsModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.class)
public abstract class InjectorsModule_AboutUsActivity$app_prodRelease {
  private InjectorsModule_AboutUsActivity$app_prodRelease() {}

  /**
   * Binding the builder as the factory means each injection builds a new subcomponent for that one
   * activity; a second entry under this key fails the graph as a duplicate.
   */
  @Binds
  @IntoMap
  @ActivityKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {}
  }
}

/*
 * Registers MainActivity with the activity dispatcher, which finds this module's subcomponent
 * builder by MainActivity's class when the activity asks to be injected.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for MainActivity. */
@Module(subcomponents = InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.class)
public abstract class InjectorsModule_MainActivity$app_prodRelease {
  /**
   * The class is read only for its annotations and abstract binding and is never instantiated.
   */
  private InjectorsModule_MainActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * A new instance of this subcomponent is built for each injection of a MainActivity.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}

/*
 * Maps LoginActivity's class to its subcomponent builder in the Activity factory map that App's
 * activity dispatcher looks up.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for LoginActivity. */
@Module(subcomponents = InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.class)
public abstract class InjectorsModule_LoginActivity$app_prodRelease {
  private InjectorsModule_LoginActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}

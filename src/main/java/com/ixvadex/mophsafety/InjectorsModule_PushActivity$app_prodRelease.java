/*
 * Lets PushActivity be injected through the activity dispatcher by binding its subcomponent
 * builder as the factory under PushActivity's class key.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.launch.PushActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for PushActivity. */
@Module(subcomponents = InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.class)
public abstract class InjectorsModule_PushActivity$app_prodRelease {
  private InjectorsModule_PushActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PushActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PushActivitySubcomponent.Builder builder);

  /**
   * Extends AndroidInjector<PushActivity>, so the dispatcher calls its inject on the activity; the
   * Builder receives that activity through seedInstance before build.
   */
  @Subcomponent
  public interface PushActivitySubcomponent extends AndroidInjector<PushActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PushActivity> {}
  }
}

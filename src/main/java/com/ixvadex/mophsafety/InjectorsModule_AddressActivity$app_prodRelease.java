/*
 * Registers AddressActivity with the activity dispatcher: its subcomponent builder becomes the
 * injector factory stored under AddressActivity's class key.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.address.AddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for AddressActivity. */
@Module(subcomponents = InjectorsModule_AddressActivity$app_prodRelease.AddressActivitySubcomponent.class)
public abstract class InjectorsModule_AddressActivity$app_prodRelease {
  private InjectorsModule_AddressActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(AddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddressActivitySubcomponent.Builder builder);

  /**
   * Its inject(AddressActivity) fills the activity's fields. The Builder gets the instance through
   * seedInstance and then build, so one subcomponent serves one activity object.
   */
  @Subcomponent
  public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressActivity> {}
  }
}

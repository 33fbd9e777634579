/*
 * Adds InstanceIdService to the Service map of injector factories, so it is reached through
 * serviceInjector rather than the activity dispatcher.
 */
package com.ixvadex.mophsafety;

import android.app.Service;

import com.ixvadex.mophsafety.fcm.InstanceIdService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for InstanceIdService. */
@Module(subcomponents = InjectorsModule_InstanceIdService$app_prodRelease.InstanceIdServiceSubcomponent.class)
public abstract class InjectorsModule_InstanceIdService$app_prodRelease {
  private InjectorsModule_InstanceIdService$app_prodRelease() {}

  /**
   * ServiceKey selects the Service map, which only the serviceInjector dispatcher reads; the bound
   * Builder creates a new subcomponent each time the service is injected.
   */
  @Binds
  @IntoMap
  @ServiceKey(InstanceIdService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      InstanceIdServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface InstanceIdServiceSubcomponent extends AndroidInjector<InstanceIdService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InstanceIdService> {}
  }
}

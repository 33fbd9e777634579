package com.ixvadex.mophsafety.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Unscoped: DAC does not wrap this in DoubleCheck. */
public final class ProdReleaseSeederModule_ProvideLoginSeeder$app_prodReleaseFactory
    implements Factory<Seeder> {
  private final ProdReleaseSeederModule module;

  public ProdReleaseSeederModule_ProvideLoginSeeder$app_prodReleaseFactory(
      ProdReleaseSeederModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Seeder get() {
    return Preconditions.checkNotNull(
        module.provideLoginSeeder$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Seeder> create(ProdReleaseSeederModule module) {
    return new ProdReleaseSeederModule_ProvideLoginSeeder$app_prodReleaseFactory(module);
  }
}

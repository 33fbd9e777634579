/*
 * Bundles the production data module, the release seeder module, the per-class injector list and
 * dagger-android's support injection maps for AppComponent.
 */
package com.ixvadex.mophsafety

import com.ixvadex.mophsafety.data.ProdReleaseSeederModule
import com.ixvadex.mophsafety.data.ProductionDataModule

import dagger.Module
import dagger.android.support.AndroidSupportInjectionModule

@Module(includes = [
    ProductionDataModule::class,
    ProdReleaseSeederModule::class,
    InjectorsModule::class,
    AndroidSupportInjectionModule::class
])
class ProdAppModule

/*
 * Binds the Seeder named Login to Seeder.EMPTY, whose seed step does nothing.
 */
package com.ixvadex.mophsafety.data

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ProdReleaseSeederModule {

    @Provides @Named("Login")
    internal fun provideLoginSeeder(): Seeder {
        return Seeder.EMPTY
    }
}

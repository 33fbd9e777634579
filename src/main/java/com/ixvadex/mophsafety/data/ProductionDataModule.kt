/*
 * Dagger module binding UserRepository, ContentRepository and SessionRepository to
 * ApiUserRepository, MemoryContentRepository and PrefSessionRepository, one shared instance each.
 * It includes DataModule and ApiModule for the clients those implementations need.
 */
package com.ixvadex.mophsafety.data

import com.ixvadex.mophsafety.data.api.ApiModule
import com.ixvadex.mophsafety.data.repository.ApiUserRepository
import com.ixvadex.mophsafety.data.repository.MemoryContentRepository
import com.ixvadex.mophsafety.data.repository.PrefSessionRepository
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.data.repository.domain.UserRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module(includes = [
    DataModule::class,
    ApiModule::class
])
abstract class ProductionDataModule {

    /*
     * Repositories
     */

    @Binds
    @Singleton
    abstract fun provideUserRepository(apiUserRepository: ApiUserRepository): UserRepository

    @Binds @Singleton
    abstract fun provideContentRepository(memoryContentRepository: MemoryContentRepository): ContentRepository

    @Binds @Singleton
    abstract fun provideSessionRepository(prefSessionRepository: PrefSessionRepository): SessionRepository
}

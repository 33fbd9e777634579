/*
 * Dagger module providing app-wide singletons for storage and networking. It supplies the default
 * SharedPreferences and an Rx wrapper over them, a Gson with snake_case names, and an OkHttpClient
 * backed by a disk cache. It also includes ApiModule, which derives the API client from this
 * OkHttpClient.
 */
package com.ixvadex.mophsafety.data

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixvadex.mophsafety.data.api.ApiModule

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module(includes = [ApiModule::class])
class DataModule {

    /**
     * 20 MiB, that is 20 * 1024 * 1024 = 20,971,520 bytes of response cache.
     */
    private val DISK_CACHE_SIZE = 20 * 1024 * 1024

    @Provides
    @Singleton
    internal fun providesSharedPreferences(application: Application): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    @Singleton
    internal fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences = RxSharedPreferences.create(prefs)

    @Provides @Singleton
    internal fun provideGson(): Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    @Provides
    @Singleton
    internal fun provideOkHttpCache(application: Application): Cache {
        val cacheSize = DISK_CACHE_SIZE.toLong()
        // The cache lives in the app's cache directory, which the system may clear.
        return Cache(application.cacheDir, cacheSize)
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(cache: Cache): OkHttpClient =
            OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .cache(cache)
                    .build()
}

/*
 * Builds the networking stack for the backend and push service. It resolves the base URL and
 * extends the shared OkHttpClient with an access-token header and debug logging. It then creates
 * two Retrofit instances that share that client and an Expose-only Gson, and makes the RestApi and
 * PushApi proxies from them. The session is read on every request, so login and logout take effect
 * without rebuilding the client.
 */
package com.ixvadex.mophsafety.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixvadex.mophsafety.BuildConfig
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.fcm.PushApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * The api.url system property overrides the base URL; when it is unset or HttpUrl.parse
     * returns null for it, PRODUCTION_API_URL is used.
     */
    @Provides
    @Singleton
    internal fun provideBaseUrl(): HttpUrl = System.getProperty("api.url")?.let { HttpUrl.parse(it) } ?: PRODUCTION_API_URL

    @Provides @Singleton @Named("Api")
    internal fun provideGson(): Gson =
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @Provides @Singleton @Named("Api")
    internal fun provideApiClient(client: OkHttpClient,
                                  sessionRepository: SessionRepository): OkHttpClient {
        val builder = client.newBuilder()
                .addInterceptor(Interceptor { chain ->
                    var request = chain.request()
                    // Looked up per request; with no current user the request goes out without the
                    // token header.
                    val user = sessionRepository.currentUser
                    if (user != null) {
                        request = request.newBuilder()
                                .addHeader(ApiContract.Params.ACCESS_TOKEN, user.accessToken)
                                .build()
                    }

                    chain.proceed(request)
                })

        // Added after the token interceptor, so logged requests show the header; BODY level logs
        // full request and response bodies, in debug builds only.
        if (BuildConfig.DEBUG) {
            val hl = HttpLoggingInterceptor(OkHttpLogger)
            hl.level = HttpLoggingInterceptor.Level.BODY

            builder.addInterceptor(hl)
        }

        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(baseUrl: HttpUrl,
                                 @Named("Api") client: OkHttpClient,
                                 @Named("Api") gson: Gson): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    @Named("Push")
    internal fun provideRetrofitForPush(@Named("Api") client: OkHttpClient,
                                        @Named("Api") gson: Gson): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("push.url", "https://push.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    internal fun provideRestApi(retrofit: Retrofit): RestApi {
        return retrofit.create(RestApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providePushApi(@Named("Push") retrofit: Retrofit): PushApi {
        return retrofit.create(PushApi::class.java)
    }

    companion object {
        val PRODUCTION_API_URL = HttpUrl.parse("https://reports.example/api/")!!
    }
}

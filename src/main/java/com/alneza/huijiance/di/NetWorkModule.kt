/*
 * Builds the app's HTTP stack for injection. An OkHttpClient carries two interceptors, one adding
 * the login token and one applying per-call timeouts. Retrofit sits on that client, and each
 * service interface is created from that Retrofit. Responses decode through
 * CustomResponseConverter with a Gson adapter for each method's declared return type, while
 * request bodies use Gson's stock converter.
 */
package com.alneza.huijiance.di

import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.config.BASE_URL
import com.alneza.huijiance.config.BASE_URL_PROPERTY
import com.alneza.huijiance.config.CONNECT_TIMEOUT
import com.alneza.huijiance.config.KEY_TOKEN
import com.alneza.huijiance.config.READ_TIMEOUT
import com.alneza.huijiance.config.TIMEOUT
import com.alneza.huijiance.config.WRITE_TIMEOUT
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.DetectService
import com.alneza.huijiance.network.FeedbackService
import com.alneza.huijiance.network.MsgService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.network.utils.CustomResponseConverter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络模块：一个 OkHttpClient、一个 Retrofit 以及由它创建的各个接口服务，均为单例。
 */
@Module
@InstallIn(SingletonComponent::class)
object NetWorkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // TIMEOUT, read as milliseconds, is the default for connect, read and write;
        // timeoutInterceptor can replace any of them for a single call.
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(tokenInterceptor())
            .addInterceptor(timeoutInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(ResponseConverterFactory(Gson()))
            .build()
    }

    /**
     * Retrofit.create returns a proxy implementing the interface. Singleton keeps one proxy for
     * the whole app.
     */
    @Provides
    @Singleton
    fun provideClientService(retrofit: Retrofit): ClientService =
        retrofit.create(ClientService::class.java)

    @Provides
    @Singleton
    fun provideDetectService(retrofit: Retrofit): DetectService =
        retrofit.create(DetectService::class.java)

    @Provides
    @Singleton
    fun provideAppVersionService(retrofit: Retrofit): AppVersionService =
        retrofit.create(AppVersionService::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    fun provideFeedbackService(retrofit: Retrofit): FeedbackService =
        retrofit.create(FeedbackService::class.java)

    @Provides
    @Singleton
    fun provideMsgService(retrofit: Retrofit): MsgService =
        retrofit.create(MsgService::class.java)

    /**
     * BASE_URL, or the system property "huijiance.baseUrl" when it is set. Retrofit needs the
     * trailing slash to resolve the relative paths of the services.
     */
    private fun baseUrl(): String {
        // A blank or whitespace-only property also falls back to BASE_URL. For example, "  " trims
        // to "", which takeUnless turns into null, so the elvis picks BASE_URL.
        val url = System.getProperty(BASE_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
            ?: BASE_URL
        // For example, "api/v1" becomes "api/v1/", while a value already ending in "/" is kept as
        // it is.
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Sends the token saved at login (MMKV "token") as the "token" header of every request; no
     * header is added while signed out.
     */
    private fun tokenInterceptor() = Interceptor { chain ->
        // Reading MMKV must not break a request (e.g. before MMKV is initialised): no token then.
        val token = runCatching { HuijianceApp.mmkv?.decodeString(KEY_TOKEN) }.getOrNull()
        // An empty stored token counts as signed out, so an empty header is never sent.
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            // header() replaces any token header that a service method already set, rather than
            // adding a second one.
            chain.request().newBuilder().header(KEY_TOKEN, token).build()
        }
        chain.proceed(request)
    }

    /**
     * Applies the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers (milliseconds) that a
     * service method declares (see ClientService.getCertificateUrl) to that call only, and removes
     * them so they don't reach the server.
     */
    private fun timeoutInterceptor() = Interceptor { chain ->
        val request = chain.request()
        var next = chain
        // A header that is absent or not a number yields null from toIntOrNull and is ignored,
        // keeping the client default. For example, "60000" gives this call a 60-second connect
        // timeout.
        request.header(CONNECT_TIMEOUT)?.trim()?.toIntOrNull()?.let {
            next = next.withConnectTimeout(it, TimeUnit.MILLISECONDS)
        }
        request.header(READ_TIMEOUT)?.trim()?.toIntOrNull()?.let {
            next = next.withReadTimeout(it, TimeUnit.MILLISECONDS)
        }
        request.header(WRITE_TIMEOUT)?.trim()?.toIntOrNull()?.let {
            next = next.withWriteTimeout(it, TimeUnit.MILLISECONDS)
        }
        // The three headers are removed even when their values were not numbers, so they never
        // reach the server.
        next.proceed(
            request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build()
        )
    }
}

/**
 * Response bodies go through CustomResponseConverter, which unwraps the server's
 * {code, message, data} envelope; request bodies are written by Gson.
 */
private class ResponseConverterFactory(private val gson: Gson) : Converter.Factory() {
    /**
     * Kept only to write request bodies, using the same Gson as the response adapters.
     */
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The cast is unchecked because the return type is known only at run time. The adapter is
        // for the method's declared type and is handed to CustomResponseConverter together with
        // gson.
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return CustomResponseConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Gson's factory returns a converter for any type, so every request body is written as
        // JSON.
        return gsonConverterFactory.requestBodyConverter(
            type, parameterAnnotations, methodAnnotations, retrofit
        )
    }
}

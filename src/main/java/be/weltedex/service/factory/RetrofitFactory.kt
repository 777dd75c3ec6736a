/*
 * Builds the app's API client. An OkHttp client's interceptor stamps each request with JSON and
 * language headers, and adds a bearer header when a token is stored. That client is wrapped in
 * Retrofit with Gson conversion and coroutine call adaptation.
 */
package be.weltedex.service.factory

import be.weltedex.BuildConfig
import be.weltedex.service.api.ApiService
import be.weltedex.utils.extensions.getCurrentAppLanguage
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {

    // The system property lets a run point the app at another server; the build's URL otherwise.
    fun baseUrl(): String = System.getProperty("weltedex.base_url", BuildConfig.BASE_URL)

    fun createRetrofit(gson: Gson): ApiService {
        // Connect and read timeouts are both 30 seconds, so a stalled server fails a call after
        // that long instead of leaving it waiting.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Accept-Language", getCurrentAppLanguage())
                // The token and language are read on every request, not once when the client is
                // built, so a login, logout or language change applies without rebuilding it. A
                // missing or empty token sends no Authorization header.
                val token: String? = Hawk.get("user_token", null)
                if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ApiService::class.java)
    }
}

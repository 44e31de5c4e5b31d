/*
 * Builds the store's API service with Retrofit and reads the base address at that moment, first
 * from the default preferences and then from the string resource. setBaseUrl writes the
 * preference, but a RetrofitClient built earlier keeps its address, so a change takes effect only
 * in clients built after it.
 */
package network

import android.content.Context
import android.preference.PreferenceManager
import app.network.api.StoreApi
import com.belmerel.emoji.sms.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The store's lists (StoreApi) on the store's base address. The address is a setting: the value
 * saved under [KEY_BASE_URL] in the app's default preferences, else the string store_base_url,
 * which points at this machine.
 */
class RetrofitClient(context: Context) {

    /**
     * Built once in the constructor; getService always returns this same instance.
     */
    private val service: StoreApi = retrofit(context).create(StoreApi::class.java)

    fun getService(): StoreApi = service

    companion object {
        const val KEY_BASE_URL = "store_base_url"

        /**
         * A saved value wins even when it is an empty string; only a missing key falls back to the
         * resource.
         */
        @JvmStatic
        fun baseUrl(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE_URL, null)
                ?: context.getString(R.string.store_base_url)

        @JvmStatic
        fun setBaseUrl(context: Context, url: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_BASE_URL, url).apply()
        }

        /** JSON bodies through Gson, calls as RxJava 2 Single and Observable. */
        @JvmStatic
        fun retrofit(context: Context): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl(context))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}

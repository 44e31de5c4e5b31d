/*
 * Creates the DownloadApi once, at construction, from RetrofitClient's Retrofit for the context,
 * and exposes it as apiClient.
 */
package app.network.api

import android.content.Context
import network.RetrofitClient

/** The store's file downloads (DownloadApi); each link is a full address, or one relative to the store's. */
class DownloadClient(context: Context) {

    @JvmField
    val apiClient: DownloadApi = RetrofitClient.retrofit(context).create(DownloadApi::class.java)
}

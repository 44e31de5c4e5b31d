/*
 * Holds one RetrofitClient and one DownloadClient per module; each is built on its first provide
 * call and returned again on later calls.
 */
package network

import android.content.Context
import app.network.api.DownloadClient

/**
 * The store's network bindings, for the app component to wire: one RetrofitClient (the lists) and
 * one DownloadClient (the files) for the app, on the store's base address setting. EmojiRepository
 * takes the first, FontRepository, StickerRepository and ThemeRepository both.
 */
class StoreModule(private val context: Context) {
    /**
     * by lazy is synchronized by default, so two threads asking at once still get one client.
     */
    private val retrofitClient by lazy { RetrofitClient(context) }
    private val downloadClient by lazy { DownloadClient(context) }

    fun provideRetrofitClient(): RetrofitClient = retrofitClient

    fun provideDownloadClient(): DownloadClient = downloadClient
}

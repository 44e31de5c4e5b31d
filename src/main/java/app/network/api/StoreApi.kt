/*
 * Retrofit description of the store's catalog endpoints, each a plain GET that emits one parsed
 * list response through an RxJava Single, resolved against the base URL of whichever Retrofit
 * instance creates it.
 */
package app.network.api

import app.response.EmojiListResponse
import app.response.FontListResponse
import app.response.StickerListResponse
import app.response.SuggestListResponse
import app.response.ThemeListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

interface StoreApi
{
    @GET("fonts")
    fun fetchFonts(): Single<FontListResponse>

    @GET("emoji_new")
    fun fetchEmojiNew(): Single<EmojiListResponse>

    // Every map entry becomes a query parameter, so the caller picks both the keys and the values
    // of the tag filter.
    @GET("emoji_tag")
    fun fetchEmojiByTag(@QueryMap tag: HashMap<String, Any>): Single<EmojiListResponse>

    @GET("theme_tag")
    fun fetchThemeByTag(@QueryMap tag: HashMap<String, Any>): Single<ThemeListResponse>

    @GET("sticker")
    fun fetchStickers(): Single<StickerListResponse>

    @GET("emoji_top")
    fun fetchEmojiTop(): Single<EmojiListResponse>

    @GET("suggest_store_sms")
    fun fetchSuggestStoreSms(): Single<SuggestListResponse>
}

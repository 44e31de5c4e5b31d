/*
 * Retrofit endpoint that fetches any given URL as a streamed response body, not buffered in
 * memory.
 */
package app.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi
{
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>
}

/*
 * Downloads a font's JSON, stores it as a FontBeanEntity in Realm and marks the font as
 * downloaded; kind 1 instead updates a draft's MMS size choice. Kind 0 streams the response body
 * to cacheDir/font_messenger and pushes a progress value to fontRepository.fontsSubject after each
 * chunk. It then parses the file with Gson, assigns id and position, writes through realm and
 * deletes the file. fontRepository.resetState runs whether the download succeeds or fails.
 */
package app.emoji

import app.draft.DraftState
import app.functions.OneArgFunction
import app.model.FontItem
import app.response.FontListResponse
import app.bridge.TaskAdapter as RealmWriteTask
import com.google.gson.Gson
import domain.SyncProgress as DownloadProgress
import okhttp3.ResponseBody
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Lambda

class FontDownloader private constructor(val kind: Int, val source: Any, val index: Int, val extra: Any?) : Lambda<Any?>(1), OneArgFunction {
    constructor(fontRepository: FontRepository, font: FontItem, index: Int) : this(0,fontRepository,index,font)

    /**
     * Kind 1 constructor: invoke then copies a DraftState, taking mmsRestriction from sizes[index]
     * and mmsSize from size; a null size fails the Int cast.
     */
    constructor(index: Int, size: Int?, sizes: Array<String>) : this(1,sizes,index,size)

    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                val response = obj as ResponseBody
                val fontRepository = source as FontRepository
                val font=extra as FontItem
                try {
                    val localFile = File(fontRepository.context.cacheDir, "font_messenger")
                    if (!localFile.exists()) {
                        localFile.mkdirs()
                    }
                    // The file is named after the font key, so key "abc" gives abc.json.
                    val file = File(localFile.absolutePath, font.getKeyFont() + ".json")
                    val responseBody = response
                    val total = responseBody.contentLength()
                    val inputStream = responseBody.source().inputStream()
                    inputStream.use {
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(4096)
                            var downloaded = 0L
                            var bytesRead = inputStream.read(buffer)
                            while (bytesRead != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                                downloaded += bytesRead
                                // Worked number: 2048 of 8192 bytes gives 100 * 2048 / 8192 = 25;
                                // multiplying first keeps the long division from truncating to 0.
                                val percent = (100 * downloaded / total).toInt()
                                fontRepository.fontsSubject.onNext(DownloadProgress(100, percent, true))
                                bytesRead = inputStream.read(buffer)
                            }
                        }
                    }
                    val json = FontRepository.readStream(FileInputStream(file))
                    val realm = io.realm.F_2.W()
                    val gson = Gson()
                    val fontBeanEntity = gson.fromJson(json, FontBeanEntity::class.java)
                    val currentMaxPosition: Number? =
                        realm.b0(FontBeanEntity::class.java).r("position")

                    val primaryKeyColumn: Number? =
                        realm.b0(FontBeanEntity::class.java).r("id")
                    // An empty table yields id 0 and position -1
                    fontBeanEntity.id = primaryKeyColumn?.let { it.toInt() + 1 } ?: 0
                    // name and keyFont come from the FontItem, not from the downloaded JSON.
                    fontBeanEntity.name = font.getName()
                    fontBeanEntity.position = currentMaxPosition?.let { it.toInt() + 1 } ?: -1
                    fontBeanEntity.keyFont = font.getKeyFont()

                    realm.V(RealmWriteTask(28, realm, fontBeanEntity))
                    realm.close()
                    // The cached list under "all" is edited in place so its entry at index shows
                    // as downloaded; with nothing cached, nothing changes.
                    val cachedFonts = fontRepository.fontCache["all"] as FontListResponse?
                    if (cachedFonts != null) {
                        val font: FontItem = cachedFonts.getData().get(index)
                        font.downloadAction = "downloaded"
                    }
                    file.delete()
                    fontRepository.resetState()
                    fontBeanEntity
                } catch (e: Exception) {
                    e.printStackTrace()
                    fontRepository.resetState()
                    null
                }
            }
            else -> {
                (obj as DraftState).copy(mmsRestriction = (source as Array<String>)[index], mmsSize = extra as Int)
            }
        }
}

/*
 * Wraps a byte source in a Moshi JsonReader and reads one value from it with a given adapter. read
 * consumes the reader it is handed.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import okio.BufferedSource

/** A JSON reader over a source (a file's bytes). */
class JsonSourceReader(source: BufferedSource) {
    val reader: JsonReader = JsonReader.of(source)
}

/** Reads one value with a JSON adapter (DispatchLambda 2 reads a file with it). */
class AdapterResponse(private val adapter: JsonAdapter<*>) {
    fun read(reader: JsonSourceReader): Any? = adapter.fromJson(reader.reader)
}

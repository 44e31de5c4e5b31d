package app.deserialized

import com.google.android.gms.internal.ads.Id

/** A class read from metadata (reflection), as DispatchLambda 28 reads it: its context and its place as a container. */
interface DeserializedClass {
    val context: Id
    val protoContainer: Any?
}

// Stand-in: the byte strings and the buffer that the trie of options is written into, under the
// names SharedUtils gives them; the buffer hands on to okio's Buffer.
package bytes

import okio.Buffer

/** An immutable run of bytes. */
class ByteSequence(private val data: ByteArray) {
    val size: Int get() = data.size

    fun getByte(index: Int): Byte = data[index]
}

/** A growing buffer of big-endian ints. */
class WriteBuffer {
    private val buffer = Buffer()

    /** Bytes written so far. */
    val size: Long get() = buffer.size

    fun writeInt(value: Int) {
        buffer.writeInt(value)
    }

    /** Moves all of other's bytes to the end of this buffer. */
    fun write(other: WriteBuffer) {
        buffer.write(other.buffer, other.buffer.size)
    }
}

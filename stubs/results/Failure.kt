// Stand-in: the standard library's box of a failed result (its own is internal to the library):
// what a call that ended in an exception hands on in place of a value.
package results

class Failure(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun toString(): String = "Failure($exception)"
}

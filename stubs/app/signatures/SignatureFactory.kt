// Stand-in: the reflection runtime's member signatures by name and JVM descriptor.
package app.signatures

import app.metadata2.FieldSignature
import app.metadata2.MemberSignature

object SignatureFactory {
    @JvmStatic
    fun fromFieldNameAndDesc(name: String, desc: String): MemberSignature = FieldSignature(name, desc)
}

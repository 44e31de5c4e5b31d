// Stand-in: the built-in classes whose companion objects the reflection runtime maps to its own.
package mapping

import names.ClassIdentifier
import names.QualifiedName

object CompanionObjectIds {
    @JvmField
    val ids: Set<ClassIdentifier> = listOf("Char", "Byte", "Short", "Int", "Long", "Float", "Double", "String", "Enum")
        .map { ClassIdentifier(QualifiedName("kotlin"), QualifiedName(it)) }
        .toSet()
}

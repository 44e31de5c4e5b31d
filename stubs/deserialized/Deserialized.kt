// Stand-in: the bundled reflection runtime's deserialized containers and properties.
package deserialized

import types.KotlinType

interface DeserializedContainer {
    val context: Context

    interface Context {
        val components: Any
    }
}

interface DeserializedProperty {
    val returnType: KotlinType
}

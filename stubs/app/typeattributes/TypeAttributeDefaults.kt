// Stand-in: the reflection runtime's attributes of a Java type being resolved: how it is used
// (a supertype, a member's type, ...) and whether it is an annotation's parameter.
package app.typeattributes

object TypeAttributeDefaults {
    class Attributes(val usage: Int, val isForAnnotationParameter: Boolean)

    @JvmStatic
    fun attributesFor(usage: Int, isForAnnotationParameter: Boolean) = Attributes(usage, isForAnnotationParameter)
}

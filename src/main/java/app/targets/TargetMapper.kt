/*
 * Maps the names of Java's ElementType constants to the Kotlin targets that an annotation declared
 * with them may apply to. A name not in the map has no entry, so a lookup of it returns null
 * rather than an empty set.
 */
package app.targets

import java.util.EnumSet

/** The Kotlin declaration kinds that a Java annotation's element type stands for. */
object TargetMapper {
    /**
     * These are the Kotlin targets used as values below, and one Java name may map to several:
     * METHOD gives FUNCTION, PROPERTY_GETTER and PROPERTY_SETTER.
     */
    enum class KotlinTarget {
        CLASS, ANNOTATION_CLASS, TYPE_PARAMETER, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR,
        FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, TYPE, FILE
    }

    /** By Java element type name; PACKAGE stands for none. */
    @JvmField
    val targetNames: Map<String, Set<KotlinTarget>> = mapOf(
        "PACKAGE" to EnumSet.noneOf(KotlinTarget::class.java),
        "TYPE" to EnumSet.of(KotlinTarget.CLASS, KotlinTarget.FILE),
        "ANNOTATION_TYPE" to EnumSet.of(KotlinTarget.ANNOTATION_CLASS),
        "TYPE_PARAMETER" to EnumSet.of(KotlinTarget.TYPE_PARAMETER),
        "FIELD" to EnumSet.of(KotlinTarget.FIELD),
        "LOCAL_VARIABLE" to EnumSet.of(KotlinTarget.LOCAL_VARIABLE),
        "PARAMETER" to EnumSet.of(KotlinTarget.VALUE_PARAMETER),
        "CONSTRUCTOR" to EnumSet.of(KotlinTarget.CONSTRUCTOR),
        "METHOD" to EnumSet.of(KotlinTarget.FUNCTION, KotlinTarget.PROPERTY_GETTER, KotlinTarget.PROPERTY_SETTER),
        "TYPE_USE" to EnumSet.of(KotlinTarget.TYPE)
    )
}

// Stand-in: the reflection runtime's compiled Kotlin class read through java.lang.reflect, and the
// source element of an annotation read from it (app.store.detail.ThemeActionFunction reads them).
package app.reflectclass

import app.binaryclass.KotlinClassSource

class ReflectKotlinClass(@JvmField val klass: Class<*>) : KotlinClassSource

class AnnotationSource(@JvmField val annotation: Annotation)

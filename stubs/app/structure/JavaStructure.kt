// Stand-in: the reflection runtime's model of Java declarations (a class, an annotation, a type
// that names a classifier), as the merged lambdas (app.store.detail.ThemeActionFunction) read it.
package app.structure

/** A Java class as the reflection runtime models it. */
interface JavaClassModel

/** An annotation on a Java declaration. */
interface JavaAnnotation

/** A Java type that names a class or a type parameter. */
interface ClassifierTypeRef

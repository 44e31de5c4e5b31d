// Stand-in: the reflection runtime's holder of a reflected type (O_2 29 reads the Java type that
// computes the type's arguments from it).
package core

interface TypeHolder {
    val type: Any?
}

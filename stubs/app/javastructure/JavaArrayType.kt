// Stand-in: the reflection runtime's Java array type, as the merged lambdas tell it apart.
package app.javastructure

interface JavaArrayType

// Stand-in: the reflection runtime's nullability qualifier of a Java type position.
package app.qualifiers

enum class QualifierValue { NULLABLE, NOT_NULL, FALLBACK }

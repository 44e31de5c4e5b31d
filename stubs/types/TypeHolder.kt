// Stand-in: the bundled type system's view of a type as the constructor it is built on.
package types

interface TypeHolder {
    fun getConstructor(): TypeConstructor
}

// Stand-in: the bundled metadata's table of the strings that a class's proto names by index.
package names

interface NameTable {
    fun getString(index: Int): String
}

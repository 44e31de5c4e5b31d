// Stand-in: the bundled descriptor model's note of where a lookup comes from.
package lookup

enum class LookupSource {
    FROM_BUILTINS,
}

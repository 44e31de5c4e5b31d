// Stand-in: the bundled Java-interop resolver's components, of which the annotations read the
// factory of source elements.
package javaresolve

interface ResolverComponents {
    val sourceFactory: Any
}

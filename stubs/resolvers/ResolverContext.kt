// Stand-in: the bundled Java-interop resolver's context, which lazy annotations resolve in.
package resolvers

interface ResolverContext

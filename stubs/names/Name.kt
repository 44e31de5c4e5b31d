// Stand-in: the simple name under the name the member resolvers use.
package names

typealias Name = SimpleName

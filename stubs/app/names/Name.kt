// Stand-in: the bundled descriptor model's simple name, under the name the merged lambdas use.
package app.names

typealias Name = names.SimpleName

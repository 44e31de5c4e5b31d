// Stand-in: the bundled metadata's table of names that a class's proto refers to by index.
package app.naming

typealias NameResolver = app.descriptors.DeserializedClassDescriptor.NameResolver

// Stand-in: the protobuf extension registry under the name the parsing code uses.
package protoparsing

typealias ExtensionRegistry = protobuf.ExtensionRegistry

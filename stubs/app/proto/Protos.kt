// Stand-in: the bundled metadata's messages of a type and of an enum entry, under the names the
// merged lambdas use.
package app.proto

typealias TypeProto = metadata.proto.TypeProto

typealias EnumEntryProto = proto.EnumEntry

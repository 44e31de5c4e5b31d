// Stand-in: the metadata message of a function under the name the deserializer uses.
package metadata.proto

typealias ProtoBufFunction = AdLoader

// Stand-in: the metadata message of a property under the name the constant loader uses.
package protos

typealias PropertyProto = metadata.proto.PropertyProto

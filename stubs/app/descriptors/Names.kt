// Stand-in: the simple name, and the annotation model, under the names the deserialized scopes use.
package app.descriptors

typealias Name = names.SimpleName

typealias AnnotationDescriptor = annotated.AnnotationModel

/** The first commit's protobuf enum of a declaration's modality. */
typealias Modality = metadata.proto.Modality

// Stand-in: the bundled descriptor model's annotation: its class's name, arguments, source and type.
package annotated

import descriptors.Source
import names.QualifiedName
import names.SimpleName
import types.SimpleResolvedType

interface AnnotationModel {
    val fqName: QualifiedName
    val allValueArguments: Map<SimpleName, Any>
    val source: Source
    val type: SimpleResolvedType
}

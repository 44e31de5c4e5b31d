// Stand-in: the bundled reflection runtime's Java annotation and its arguments.
package structure

import javamodel.AnnotationArgument
import javamodel.JavaAnnotationModel

interface RuntimeAnnotation : JavaAnnotationModel {
    fun arguments(): List<AnnotationArgument>
}

// Stand-in: the bundled descriptor model's function, and the thing it was made from (a Java
// method, a function proto).
package descriptorimpl

/**
 * computeJvmDescriptor gives source's toString here, where the descriptor model builds it from the
 * function's name, parameter types and return type.
 */
open class FunctionDescriptorBase(val source: Any?) {
    /** The JVM name and descriptor that tell functions with one signature apart. */
    open fun computeJvmDescriptor(): String = source.toString()
}

// Stand-in: the bundled descriptor model's function; a deserialized one knows the proto it came from.
package descriptorimpl

open class FunctionDescriptorBase(val source: Any?)

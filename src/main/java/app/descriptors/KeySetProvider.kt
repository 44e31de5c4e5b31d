/*
 * Supplies the set of function or property names for a deserialized scope. The set joins the names
 * of serialized protos with the names the scope reports as not declared in them.
 */
package app.descriptors

internal class KeySetProvider(
    private val implementation: ProtoImplementation,
    private val scope: DeserializedScope,
    private val kind: Int,
) : () -> Set<Name> {

    /**
     * FUNCTION_NAMES selects function names; any other kind, VARIABLE_NAMES included, selects
     * property names. The + on two sets is a union, so a name found in both sources appears once.
     */
    override fun invoke(): Set<Name> = if (kind == FUNCTION_NAMES) {
            implementation.functionProtos.keys + scope.nonDeclaredFunctionNames()
        } else {
            implementation.propertyProtos.keys + scope.nonDeclaredVariableNames()
        }

    companion object {
        const val FUNCTION_NAMES = 0
        const val VARIABLE_NAMES = 1
    }
}

// Stand-in: the bundled reflection runtime's check of a function declaration, and what it says
// when the declaration fails it.
package checks

import declarations.FunctionDeclaration

interface DescriptorCheck {
    val description: String

    fun check(functionDescriptor: FunctionDeclaration): Boolean
}

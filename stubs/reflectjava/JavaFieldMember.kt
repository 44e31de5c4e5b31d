// Stand-in: the bundled reflection runtime's Java field, over the field itself.
package reflectjava

import names.SimpleName
import java.lang.reflect.Field

class JavaFieldMember(val member: Field) {
    val name: SimpleName get() = SimpleName.identifier(member.name)
}

// Stand-in: the bundled descriptor model's view of a package in a module: its members.
package packages

import scopes.DeclarationScope

interface PackageView {
    val memberScope: DeclarationScope
}

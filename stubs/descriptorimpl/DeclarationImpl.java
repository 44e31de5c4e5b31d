// Stand-in: the bundled descriptor model's base of declarations, which keeps the name.
package descriptorimpl;

import names.SimpleName;

public abstract class DeclarationImpl implements descriptors.DeclarationDescriptor {
    private final SimpleName name;

    protected DeclarationImpl(SimpleName name) {
        this.name = name;
    }

    @Override
    public SimpleName getName() {
        return name;
    }
}

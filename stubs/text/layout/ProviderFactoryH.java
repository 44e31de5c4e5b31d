// Stand-in for a holder of a reflected type: getType() is the type it stands for.
package text.layout;

import java.lang.reflect.Type;

public interface ProviderFactoryH {
    Type getType();
}

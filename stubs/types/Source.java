// Stand-in for a source of a reflected type: getType() is the type it gives.
package types;

import java.lang.reflect.Type;

public interface Source {
    Type getType();
}

package app.dsl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import va.b_2;

/**
 * Stand-in for a shrunk class of the bundled Java-interop tables: the builder of one method's
 * signature facts. a adds a parameter type with its qualifiers, b sets the return type with its
 * qualifiers, c sets a primitive return type.
 */
public final class t_2 {
    public final List<String> parameterTypes = new ArrayList<>();
    public final List<List<m_2>> parameterQualifiers = new ArrayList<>();
    public String returnType;
    public List<m_2> returnQualifiers = new ArrayList<>();

    public void a(String type, m_2... qualifiers) {
        parameterTypes.add(type);
        parameterQualifiers.add(Arrays.asList(qualifiers));
    }

    public void b(String type, m_2... qualifiers) {
        returnType = type;
        returnQualifiers = Arrays.asList(qualifiers);
    }

    public void c(b_2 primitive) {
        returnType = primitive.desc;
        returnQualifiers = new ArrayList<>();
    }
}

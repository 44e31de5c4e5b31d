package app.typeref;

import app.builtins.ModuleDescriptor;
import app.capability.CapabilityKey;
import app.components.ResolverComponents;
import app.javamodel.JavaArrayModel;
import app.javastructure.JavaArrayType;
import app.types.ClassType;
import app.types.KotlinType;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The context that Java classes are resolved in: the resolver's components, the resolver of the
 * type parameters in scope and the default nullability qualifiers.
 */
public class TypeRefinerLog {
    /**
     * Capability key named KotlinTypeRefiner. It is created once and shared as a static constant.
     */
    public static final CapabilityKey LOGGER = new CapabilityKey("KotlinTypeRefiner");

    public final ResolverComponents components;
    public final TypeParameterResolver typeParameterResolver;
    public final Object defaultQualifiers;
    public final TypeResolver typeResolver = new TypeResolver();

    public TypeRefinerLog(ResolverComponents components, TypeParameterResolver typeParameterResolver, Object defaultQualifiers) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.defaultQualifiers = defaultQualifiers;
    }

    public ModuleDescriptor module() {
        return components.getModule();
    }

    /** Resolves the type parameters of Java declarations in scope. */
    public interface TypeParameterResolver {
        Object resolveTypeParameter(Object javaTypeParameter);
    }

    /** Turns a Java type (or its model) into the type of its erased class. */
    public static final class TypeResolver {
        public KotlinType transformJavaType(Object type, Object attributes) {
            return new ClassType(erasure(type));
        }

        public KotlinType transformArrayType(JavaArrayType type, Object attributes, boolean isVararg) {
            return new ClassType(erasure(type));
        }

        private static Object erasure(Object type) {
            if (type instanceof JavaArrayModel) {
                Object component = erasure(((JavaArrayModel) type).getComponentType());
                return component instanceof Class ? java.lang.reflect.Array.newInstance((Class<?>) component, 0).getClass() : Object[].class;
            }
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getRawType();
            }
            if (type instanceof GenericArrayType || !(type instanceof Type)) {
                return Object[].class;
            }
            return type instanceof Class ? type : Object.class;
        }
    }
}

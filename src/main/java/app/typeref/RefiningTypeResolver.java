/*
 * Resolves a type marker to a simple type in three steps: the refiner unwraps it, the converter
 * converts the unwrapped KotlinType, and the refiner turns the converted result into a simple
 * type.
 */
package app.typeref;

import app.types.KotlinType;
import app.types.ResolvedType;
import app.types.TypeCheckerContext;
import app.types.TypeConverter;
import app.types.TypeTransform;
import app.typesystem.SimpleTypeMarker;
import app.typesystem.TypeMarker;
import app.typesystem.TypeSystemContext;

import com.google.gson.internal.p_2;

public final class RefiningTypeResolver extends TypeTransform {
    public final TypeRefiner refiner;
    public final TypeConverter converter;

    public RefiningTypeResolver(TypeRefiner refiner, TypeConverter converterProvider) {
        this.refiner = refiner;
        this.converter = converterProvider;
    }

    @Override
    public final SimpleTypeMarker resolveType(TypeCheckerContext context, TypeMarker type) {
        p_2.i(context, "context");
        p_2.i(type, "type");
        TypeSystemContext refiner
                = this.refiner;
        // The cast requires unwrap to yield a KotlinType; any other result throws
        // ClassCastException before conversion starts.
        KotlinType refined = (KotlinType) refiner.unwrap(type);
        ResolvedType refined2 = refiner.toSimpleType(converter.convert(refined));
        p_2.f(refined2);
        return refined2;
    }
}

/*
 * Gives every caller the one default checker from TypeRefinerDefaults, read once into a static
 * field.
 */
package app.typeref;

public interface TypeRefinerProvider {

    static RefiningTypeChecker defaultRefiner = defaultRefinerFactory();

    static RefiningTypeChecker defaultRefinerFactory() {
        RefinerSource.DEFAULT.getClass();
        return TypeRefinerDefaults.defaultRefiner;
    }
}

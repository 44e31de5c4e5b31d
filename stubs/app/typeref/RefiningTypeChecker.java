package app.typeref;

/** Stand-in for the bundled type checker that works with a type refiner. */
public final class RefiningTypeChecker {
    public final TypeRefinerBase refiner;

    public RefiningTypeChecker(TypeRefinerBase refiner) {
        this.refiner = refiner;
    }
}

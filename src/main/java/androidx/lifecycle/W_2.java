/*
 * The default methods chain so that a factory needs to override only one of them: create calls j
 * with empty extras, j falls back to c, and c throws until overridden.
 */
package androidx.lifecycle;

/**
 * The shrunk name of the view model factory that the screens hand to a ViewModelProvider: c creates
 * a model of a class, j with creation extras, i by class reference. It hands on to AndroidX's
 * factory, whose create goes through j. As in AndroidX's factory, i goes to j, j to c, and c is
 * unsupported unless a factory gives it (a factory that overrides create alone, such as the
 * injectors' app.intents.ViewModelFactory, is reached through create).
 */
public interface W_2 extends ViewModelProvider.Factory {
    default ViewModel c(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
    }

    default ViewModel j(Class modelClass, u0.c_2 extras) {
        return c(modelClass);
    }

    default ViewModel i(H9.d_2 modelType, u0.c_2 extras) {
        // The class-reference form is resolved by T.j_2.a with this factory.
        return T.j_2.a(this, modelType, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) j(modelClass, new u0.c_2());
    }
}

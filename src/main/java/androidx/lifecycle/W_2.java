package androidx.lifecycle;

/**
 * The shrunk name of the view model factory that the screens hand to a ViewModelProvider: c creates
 * a model of a class, j with creation extras, i by class reference. It hands on to AndroidX's
 * factory, whose create goes through j.
 */
public interface W_2 extends ViewModelProvider.Factory {
    U_2 c(Class modelClass);

    U_2 j(Class modelClass, u0.c_2 extras);

    U_2 i(H9.d_2 modelType, u0.c_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) j(modelClass, new u0.c_2());
    }
}

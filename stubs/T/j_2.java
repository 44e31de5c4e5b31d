// Stand-in for a shrunk helper of the bundled runtime: a creates a view model through a factory by
// its class reference; s throws the failure that a result holds.
package T;

public final class j_2 {
    private j_2() {
    }

    public static androidx.lifecycle.ViewModel a(androidx.lifecycle.W_2 factory, H9.d_2 modelType, u0.c_2 extras) {
        return factory.j(modelType.a(), extras);
    }

    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

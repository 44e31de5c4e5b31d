// Stand-in: the Kotlin runtime's Unit under the shrunk name that the merged lambdas return it by.
package results;

public final class Completion {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Completion() {
    }
}

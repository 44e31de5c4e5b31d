package lambdas;

/**
 * Stand-in for the bundled Kotlin runtime's function marker: every arity interface in
 * app.functions extends it. It hands on to Kotlin's own marker, kotlin.Function.
 */
public interface FunctionType extends kotlin.Function<Object> {
}

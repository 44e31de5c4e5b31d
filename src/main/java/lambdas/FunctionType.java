package lambdas;

/**
 * The common supertype of the app's function types (app.functions.*OneArgFunction and the
 * others): a Kotlin function, as the Kotlin lambdas and function references that implement them
 * are.
 */
public interface FunctionType extends kotlin.Function<Object> {
}

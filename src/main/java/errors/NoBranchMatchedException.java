package errors;

/** Thrown where a when expression that must be exhaustive matched no branch (Kotlin's). */
public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}

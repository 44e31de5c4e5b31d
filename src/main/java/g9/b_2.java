package g9;

/**
 * Dagger's factory (a provider of one binding) as the shrinker named it.
 */
public interface b_2<T> extends d_2<T> {
}

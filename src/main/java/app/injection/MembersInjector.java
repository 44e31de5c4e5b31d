package app.injection;

/**
 * Sets the injected fields of one activity, service or receiver (Dagger's members injector).
 */
public interface MembersInjector extends dagger.MembersInjector<Object> {
}

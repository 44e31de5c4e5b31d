package app.events;

/** A callback role of MainThreadCondition; nothing calls it through this name. */
public interface EventPredicate {
}

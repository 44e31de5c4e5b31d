package app.listeners;

/** A callback role of MainThreadCondition; nothing calls it through this name. */
public interface ThreadListener {
}

// Stand-in for the ads SDK's shrunk queue of pending events.
package events;

import java.util.ArrayDeque;

public final class EventQueue extends ArrayDeque<Object> {
}

// Stand-in for the transport runtime's priority of an event's upload.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

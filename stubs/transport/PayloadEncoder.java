// Stand-in: the transport runtime's conversion of an event into the bytes it sends.
package transport;

public interface PayloadEncoder {
    Object apply(Object event);
}

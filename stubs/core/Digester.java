// Stand-in for the core library's digester that a checksum state is made with; the app only
// creates one.
package core;

public final class Digester {
}

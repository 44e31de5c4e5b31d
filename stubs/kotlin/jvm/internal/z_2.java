package kotlin.jvm.internal;

/**
 * Stand-in for a shrunk class of the bundled runtime: a reference to a value that a lambda shares
 * (one of Kotlin's Ref classes, which are serializable), the state that TouchDispatcher's kind 1
 * carries for the colour picker; nothing tells which value it holds, and nothing reads it.
 */
public final class z_2 implements java.io.Serializable {
}

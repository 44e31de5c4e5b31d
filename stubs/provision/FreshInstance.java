// Stand-in for an instance made anew on every call.
package provision;

public final class FreshInstance {
}

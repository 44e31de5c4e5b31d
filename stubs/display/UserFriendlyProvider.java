package display;

/** Stand-in for a type of an ad library's presenter (no ad server runs here). */
public interface UserFriendlyProvider {
}

// Stand-in for the consent SDK's provider of the app's one consent information.
package consent;

public final class InfoProvider {
    private final ConsentInfo info = new ConsentInfo();

    public Object get() {
        return info;
    }
}

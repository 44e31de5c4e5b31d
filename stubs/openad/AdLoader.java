// Stand-in: the app-open ad's load request; owner is the handler (resume or show) that asked.
package openad;

public final class AdLoader {
    public final Object owner;

    public AdLoader(Object owner) {
        this.owner = owner;
    }
}

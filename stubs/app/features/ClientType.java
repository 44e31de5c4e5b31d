// Stand-in for Play services' named client feature: a feature a client may ask the services for.
package app.features;

public final class ClientType {
    public final String name;

    public ClientType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

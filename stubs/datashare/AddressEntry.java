package datashare;

/**
 * Stand-in for the call-blocking app's data-share library (not served): one address to put on
 * (blocked true) or take off that app's block list.
 */
public final class AddressEntry {
    public final String address;
    public final boolean blocked;

    public AddressEntry(String address, boolean blocked) {
        this.address = address;
        this.blocked = blocked;
    }
}

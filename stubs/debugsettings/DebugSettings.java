// Stand-in for the consent SDK's debug settings: a test device, and the geography to act as
// (1 is the EEA); with no consent server, neither changes the answer.
package debugsettings;

public final class DebugSettings {
    public boolean testDevice;
    public int geography;

    public DebugSettings(int geography, int flags) {
        this.geography = geography;
    }
}

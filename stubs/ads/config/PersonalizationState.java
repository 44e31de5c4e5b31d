// Stand-in for the ads SDK's publisher personalization state of ad requests.
package ads.config;

public enum PersonalizationState {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);

    public final int value;

    PersonalizationState(int value) {
        this.value = value;
    }
}

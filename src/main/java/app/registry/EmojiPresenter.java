package app.registry;

/**
 * An event handed to an ad callback's onConsent, by kind: kind 17 carries the reward that a
 * rewarded ad earned (value).
 */
public final class EmojiPresenter {
    public final int kind;
    public final Object value;

    public EmojiPresenter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

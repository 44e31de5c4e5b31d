/*
 * Store destinations; navigateTo switches on the ordinal, so the order of constants matters.
 */
package app.store;

public enum StoreType {
    THEME_STORE,
    MY_THEME_STORE,
    EMOJI_STORE,
    STICKER_STORE,
    SUGGEST_STORE,
    NONE
}

/*
 * Keeps the picked variants in a public, mutable list field; nothing here loads or saves them.
 */
package variants;

import java.util.List;

/**
 * Remembers the variants (skin tones) of emojis that the user picked, in the order picked. The
 * factory builds it with an empty list over its "variant-emoji-manager" preferences.
 */
public final class VariantEmojiManager {
    public List<Object> variants;
}

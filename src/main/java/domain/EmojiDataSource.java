/*
 * Saves a whole emoji item, but removal takes only its int id.
 */
package domain;

import app.model.EmojiItem;

/** The emoji sets kept from the store (app.emoji.EmojiRepository). */
public interface EmojiDataSource {
    void saveEmoji(EmojiItem emojiModel);

    void removeEmoji(int id);
}

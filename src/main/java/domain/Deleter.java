/*
 * A single-method contract: remove the stored record with the given id.
 */
package domain;

/** Deletes one stored record by its id (app.emoji.StickerDeleter). */
public interface Deleter {
    void deleteById(long id);
}

package domain;

/** The fonts kept from the store (app.emoji.FontRepository). */
public interface FontDataSource {
}

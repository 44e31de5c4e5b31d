/*
 * View model for emoji categories: it starts from a fresh EmojiCategoryState and keeps the given
 * EmojiRepository, stored only as an EmojiDataSource.
 */
package app.presenter2;

import domain.EmojiDataSource;

import app.emoji.EmojiRepository;
import app.list.BaseViewModel;
import emoji.category.EmojiCategoryState;

public final class PresenterHost extends BaseViewModel {
    public final EmojiDataSource repository;

    public PresenterHost(EmojiRepository presenterState) {
        super(new EmojiCategoryState());
        this.repository = presenterState;
    }
}

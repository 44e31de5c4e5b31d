package app.presenter2;

import app.domain.EmojiSource;

import app.emoji.EmojiRepository;
import app.list.BaseViewModel;
import app.state.PresenterState;

public final class PresenterHost extends BaseViewModel {
    public final EmojiSource presenterState;

    /**
     * Starts from a new PresenterState and keeps the repository passed in as its emoji source.
     */
    public PresenterHost(EmojiRepository presenterState) {
        super(new PresenterState());
        this.presenterState = presenterState;
    }
}

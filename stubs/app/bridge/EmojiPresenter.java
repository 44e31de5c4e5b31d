// Stand-in: the media player's analytics listener, under the name the merged adapters give it.
package app.bridge;

public interface EmojiPresenter {
}

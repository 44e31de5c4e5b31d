package app.theme;

import app.list.ValueObserver;

/**
 * Screen contract for the theme detail page; adds nothing to ValueObserver.
 */
public interface DetailThemeView extends ValueObserver {
}

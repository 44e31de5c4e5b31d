package app.theme;

import app.list.ValueObserver;

import io.reactivex.subjects.PublishSubject;

/**
 * Screen contract for the theme detail page: a ValueObserver whose download-or-apply requests
 * (the download button, an earned reward) go to pageSubject.
 */
public interface DetailThemeView extends ValueObserver {
    PublishSubject<Object> getPageSubject();
}

/*
 * Base contract for per-part renderers: isSupported decides whether a renderer handles a part,
 * getViewType gives its layout key, bind fills a holder and setTheme passes theme changes on.
 */
package app.chat.render;

import app.avatar.ComposeTheme;
import app.list.ViewHolderBase;
import model.MmsPart;
import model.Message;

import com.google.gson.internal.p_2;

import io.reactivex.subjects.PublishSubject;

public abstract class MessageRenderer {
    /**
     * Created once per renderer; a PublishSubject delivers only items emitted after a subscriber
     * attaches.
     */
    public final PublishSubject subject;

    public MessageRenderer() {
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.subject = create;
    }

    public abstract void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext);

    public abstract int getViewType();

    public abstract boolean isSupported(MmsPart messagePart);

    public abstract void setTheme(ComposeTheme composeTheme);
}

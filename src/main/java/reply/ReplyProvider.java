/*
 * Supplies one of the quick reply's values from a provider, chosen by kind: kind 1 yields the
 * thread id carried by the activity's intent, and every other kind yields the provider's object
 * unchanged.
 */
package reply;

import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity;

/**
 * The quick reply's bindings: kind 1 the conversation it answers (its intent's "threadId"), any
 * other kind its view model.
 */
public final class ReplyProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ReplyProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The activity is fetched again on each get; an intent without "threadId" gives 0.
            return ((HVReplyActivity) provider.get()).getIntent().getLongExtra("threadId", 0L);
        }
        return provider.get();
    }
}

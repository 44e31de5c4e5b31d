// Stand-in for the ads SDK's task that makes an ad manager: from the creator when it can, a
// mediated one, or else a placeholder.
package ads.client;

public abstract class AdLoaderTask {
    public abstract Object createPlaceholder();

    public abstract Object createAdLoader(AdLoaderFactory creator);

    public abstract Object createMediatedAd();
}

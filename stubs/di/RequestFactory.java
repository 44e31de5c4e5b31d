// Stand-in for the ads SDK's injector's factory of its requests: the ads helper, the loader and
// the application.
package di;

public final class RequestFactory {
    public final Provider adsHelper;
    public final LoaderFactory loader;
    public final Provider application;

    public RequestFactory(Provider adsHelper, LoaderFactory loader, Provider application) {
        this.adsHelper = adsHelper;
        this.loader = loader;
        this.application = application;
    }
}

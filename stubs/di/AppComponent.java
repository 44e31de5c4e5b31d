// Stand-in for the ads SDK's injector's component: the module and the providers built from it.
package di;

import com.google.android.gms.internal.ads.tq;

import graph.ComponentReference;

public final class AppComponent {
    public AppComponent self;
    public tq applicationModule;
    public Provider applicationProvider;
    public Provider sharedProvider;
    public ComponentReference componentReference;
    public Provider cachedFactory;
    public StorageFactory storageFactory;
    public Provider adsHelperProvider;
    public LoaderFactory loaderFactory;
    public RequestFactory requestFactory;
    public InformationFactory informationFactory;
    public Provider mainProvider;
}

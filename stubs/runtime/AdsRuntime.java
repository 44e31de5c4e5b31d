// Stand-in for the ads SDK's runtime: the one instance that holds its overlay launcher and its
// activity starter.
package runtime;

import activities.ActivityStarter;

import ads.client.AdsHelper;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final AdsHelper overlayLauncher = new AdsHelper(0);
    public final ActivityStarter starter = new ActivityStarter();
}

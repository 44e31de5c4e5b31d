// Stand-in for the ads SDK's description of what an ad's click opens: a prebuilt intent, or a
// url with its type, package, component and flags.
package app.webmessage;

import android.content.Intent;

public final class IntentParams {
    public boolean openByUri;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
    public boolean useActivityContext;
    public ResultCallback target;
}

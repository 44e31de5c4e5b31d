// Stand-in for the consent SDK's parameters of a consent information request.
package consentparams;

import debugsettings.DebugSettings;

public final class ConsentRequestParams {
    public boolean underAgeOfConsent;
    public String appId;
    public DebugSettings debugSettings;
}

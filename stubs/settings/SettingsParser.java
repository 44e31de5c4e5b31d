// Stand-in for the crash reporter's parser of its settings.
package settings;

import org.json.JSONObject;

import ads.client.AdsHelper;

public interface SettingsParser {
    Settings createConfig(AdsHelper request, JSONObject json);
}

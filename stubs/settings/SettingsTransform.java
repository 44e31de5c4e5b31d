// Stand-in for the crash reporter's parser of its settings json.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.AdsHelper;

public interface SettingsTransform {
    Settings parseSettings(AdsHelper clock, JSONObject json) throws JSONException;
}

// Stand-in for the ads SDK's shrunk settings holder that app.di.AppInfo reads (its value only).
package config;

public class AppSettings {
    public String value;

    public AppSettings(String value) {
        this.value = value;
    }
}

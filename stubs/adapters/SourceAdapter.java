package adapters;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import indicator.IndicatorConfig;

import loader.MetadataLoader;
import metadatasupport.DefaultMetadataLoader;

/**
 * Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: loads the metadata files from the app's assets, and from the library's own
 * files where the assets hold none. The shrinker merged the page indicator's attribute part (made
 * with the indicator's config) under the same name.
 */
public final class SourceAdapter implements MetadataLoader {
    public final AssetManager assets;
    public final IndicatorConfig config;

    public SourceAdapter(AssetManager assets) {
        this.assets = assets;
        this.config = null;
    }

    public SourceAdapter(IndicatorConfig config) {
        this.assets = null;
        this.config = config;
    }

    @Override
    public InputStream loadMetadata(String metadataFileName) {
        try {
            return assets.open(metadataFileName.startsWith("/") ? metadataFileName.substring(1) : metadataFileName);
        } catch (IOException e) {
            return new DefaultMetadataLoader().loadMetadata(metadataFileName);
        }
    }
}

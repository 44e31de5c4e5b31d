package adapters;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import loader.MetadataLoader;
import metadatasupport.DefaultMetadataLoader;

/**
 * Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: loads the metadata files from the app's assets, and from the library's own
 * files where the assets hold none.
 */
public final class SourceAdapter implements MetadataLoader {
    public final AssetManager assets;

    public SourceAdapter(AssetManager assets) {
        this.assets = assets;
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

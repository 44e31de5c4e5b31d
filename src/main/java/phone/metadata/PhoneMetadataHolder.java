/*
 * Sets up phone-number metadata access: a parser and a source tied to a metadata resource path are
 * kept as fields. The constructor also creates sources for two other resource paths, two
 * MetadataMap objects and five concurrent maps without storing them. The static block creates one
 * instance when the class loads.
 */
package phone.metadata;

import java.util.concurrent.ConcurrentHashMap;

import callbacks.IndexedCallback;
import functions.IndexedFunction;
import loader.MetadataLoader;
import metadatasupport.DefaultMetadataLoader;
import metadatasupport.MetadataParser;
import sources.MetadataMap;
import sources.MetadataSource;

public final class PhoneMetadataHolder {
    public final MetadataParser parser = new MetadataParser();
    public final MetadataSource phoneMetadataSource = new MetadataSource("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    public PhoneMetadataHolder(MetadataLoader metadataLoader) {
        new MetadataSource("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new MetadataSource("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new MetadataMap(new IndexedFunction(7));
        new MetadataMap(new IndexedCallback(6));
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    static {
        // Runs once when the class is initialised, using the default loader.
        new PhoneMetadataHolder(new DefaultMetadataLoader());
    }
}

package loader;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber's metadata loader. */
public interface MetadataLoader extends com.google.i18n.phonenumbers.MetadataLoader {
}

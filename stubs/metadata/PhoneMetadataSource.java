package metadata;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: a source of phone number metadata. */
public interface PhoneMetadataSource {
}

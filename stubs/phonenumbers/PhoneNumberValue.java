package phonenumbers;

import com.google.i18n.phonenumbers.Phonenumber;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: a parsed phone number. */
public final class PhoneNumberValue extends Phonenumber.PhoneNumber {
}

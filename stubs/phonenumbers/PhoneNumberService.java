package phonenumbers;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Map;
import java.util.logging.Logger;

import metadata.MetadataRepository;

/**
 * Part of the phone number library under the name the app's files give it; it hands on to libphonenumber's number service: parsing and matching. A match is given as the ordinal of
 * the library's match type (0 not a number, 1 no match, 2 short match, 3 national number match,
 * 4 exact match).
 */
public final class PhoneNumberService {
    public static final Logger logger = Logger.getLogger(PhoneNumberService.class.getName());

    public final PhoneNumberUtil util;
    public final Map regionCodes;

    public PhoneNumberService(MetadataRepository repository, Map regionCodes) {
        this.util = PhoneNumberUtil.createInstance(repository.loader);
        this.regionCodes = regionCodes;
    }

    public PhoneNumberValue parse(String number, String region) throws NumberParseError {
        PhoneNumberValue value = new PhoneNumberValue();
        parseInto(number, region, false, value);
        return value;
    }

    public void parseInto(String number, String region, boolean keepRawInput, PhoneNumberValue value) throws NumberParseError {
        try {
            if (keepRawInput) {
                util.parseAndKeepRawInput(number, region, value);
            } else {
                util.parse(number, region, value);
            }
        } catch (NumberParseException e) {
            throw new NumberParseError(e);
        }
    }

    public int match(PhoneNumberValue first, String second) {
        return util.isNumberMatch(first, second).ordinal();
    }

    public static int matchNumbers(PhoneNumberValue first, PhoneNumberValue second) {
        return PhoneNumberUtil.getInstance().isNumberMatch(first, second).ordinal();
    }
}

/*
 * Decides whether two phone-number strings name the same number. A case-insensitive exact match
 * wins at once; otherwise PhoneNumberUtils.compare must agree and the metadata-backed
 * PhoneNumberService must then report a match type ranked at or above 3. The service is built once
 * per instance from metadata in the app's assets.
 */
package app.util3;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.PhoneNumberUtils;

import com.google.gson.internal.p_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Logger;

import adapters.SourceAdapter;
import common.Ordinals;
import metadata.MetadataRepository;
import metadata.PhoneMetadataSource;
import metadataio.MetadataReader;
import phone.metadata.PhoneMetadataHolder;
import phonenumbers.NumberParseError;
import phonenumbers.PhoneNumberService;
import phonenumbers.PhoneNumberValue;

public final class PhoneNumberMatcher {
    public final String country;
    public final PhoneNumberService phoneUtil;

    /**
     * Metadata is read from the app's assets through a SourceAdapter; the holder supplies both the
     * parser and the metadata source the repository needs.
     */
    public PhoneNumberMatcher(Context context) {
        p_2.i(context, "context");
        // Captured once from the default locale; later locale changes do not reach an existing
        // instance.
        this.country = Locale.getDefault().getCountry();
        Logger logger = PhoneNumberService.logger;
        AssetManager assets = context.getAssets();
        SourceAdapter sourceAdapter = new SourceAdapter(assets);
        PhoneMetadataHolder phoneMetadataHolder = new PhoneMetadataHolder(sourceAdapter);
        MetadataReader parser = phoneMetadataHolder.parser;
        PhoneMetadataSource phoneMetadataSource = phoneMetadataHolder.phoneMetadataSource;
        MetadataRepository repository = new MetadataRepository(phoneMetadataSource, sourceAdapter, parser);
        HashMap map = p_2.x();
        this.phoneUtil = new PhoneNumberService(repository, map);
    }

    public final boolean isSamePhoneNumber(String first, String second) {
        p_2.i(first, "first");
        p_2.i(second, "second");
        if (first.equalsIgnoreCase(second)) {
            return true;
        }
        if (PhoneNumberUtils.compare(first, second)) {
            PhoneNumberService service = this.phoneUtil;
            int matchType;
            try {
                // ZZ asks the service to parse first without a default region, so this attempt
                // succeeds only for numbers written in international form.
                matchType = service.match(service.parse(first, "ZZ"), second);
            } catch (NumberParseError firstError) {
                // Error type 1 means the region could not be resolved; retry the other way round.
                if (firstError.errorType == 1) {
                    try {
                        matchType = service.match(service.parse(second, "ZZ"), first);
                    } catch (NumberParseError secondError) {
                        if (secondError.errorType == 1) {
                            try {
                                PhoneNumberValue firstNumber = new PhoneNumberValue();
                                PhoneNumberValue secondNumber = new PhoneNumberValue();
                                // Both region lookups failed, so each string is parsed with a null
                                // region into a fresh value and the two parsed numbers are
                                // compared directly.
                                service.parseInto(first, null, false, firstNumber);
                                service.parseInto(second, null, false, secondNumber);
                                matchType = PhoneNumberService.matchNumbers(firstNumber, secondNumber);
                            } catch (NumberParseError ignored) {
                                // Any other parse failure falls back to 1, which ranks below 3 and
                                // makes the method return false.
                                matchType = 1;
                            }
                        } else {
                            matchType = 1;
                        }
                    }
                } else {
                    matchType = 1;
                }
            }
            if (Ordinals.compare(matchType, 3) >= 0) {
                return true;
            }
        }
        return false;
    }
}

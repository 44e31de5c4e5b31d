// Stand-in for the phone number library's cache of compiled patterns; hands on to its RegexCache.
package regex;

import com.google.i18n.phonenumbers.internal.RegexCache;

import java.util.regex.Pattern;

public final class PatternCache {
    private final RegexCache cache = new RegexCache(100);

    public Pattern k(String regex) {
        return cache.getPatternForRegex(regex);
    }
}

/*
 * Stand-in for a country-picker library's country list (not served here), under the obfuscated
 * names its caller uses: a is every region libphonenumber knows, sorted by country name, with
 * b() its ISO code ("IN") and c() its dial code ("+91").
 */
package standin.country;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Comparator;
import java.util.Locale;

public final class Country {
    public static final Country[] a = PhoneNumberUtil.getInstance().getSupportedRegions().stream()
            .sorted(Comparator.comparing((String region) -> new Locale("", region).getDisplayCountry()))
            .map(region -> new Country(region, "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)))
            .toArray(Country[]::new);

    private final String region;
    private final String dialCode;

    private Country(String region, String dialCode) {
        this.region = region;
        this.dialCode = dialCode;
    }

    public String b() {
        return region;
    }

    public String c() {
        return dialCode;
    }
}

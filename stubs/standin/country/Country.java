/*
 * Stand-in for a country-picker library's country list (not served here): COUNTRIES is every
 * region libphonenumber knows, sorted by country name, with getIsoCode() its ISO code ("IN") and
 * getDialCode() its dial code ("+91").
 */
package standin.country;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Comparator;
import java.util.Locale;

public final class Country {
    public static final Country[] COUNTRIES = PhoneNumberUtil.getInstance().getSupportedRegions().stream()
            .sorted(Comparator.comparing((String region) -> new Locale("", region).getDisplayCountry()))
            .map(region -> new Country(region, "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)))
            .toArray(Country[]::new);

    private final String region;
    private final String dialCode;

    private Country(String region, String dialCode) {
        this.region = region;
        this.dialCode = dialCode;
    }

    public String getIsoCode() {
        return region;
    }

    public String getDialCode() {
        return dialCode;
    }
}

/*
 * Stand-in for a country-picker library's country list (not served here), under the obfuscated
 * names its caller uses: a is every region libphonenumber knows, sorted by country name, with
 * b() its ISO code ("IN") and c() its dial code ("+91").
 */
package c.f.a;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Comparator;
import java.util.Locale;

public final class a_2 {
    public static final a_2[] a = PhoneNumberUtil.getInstance().getSupportedRegions().stream()
            .sorted(Comparator.comparing((String region) -> new Locale("", region).getDisplayCountry()))
            .map(region -> new a_2(region, "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)))
            .toArray(a_2[]::new);

    private final String region;
    private final String dialCode;

    private a_2(String region, String dialCode) {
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

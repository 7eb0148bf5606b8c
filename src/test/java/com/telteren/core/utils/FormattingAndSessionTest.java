/*
 * Robolectric checks of the login and session flags in Preferences, amount formatting in
 * CurrencyUtils and date formatting in DateUtils.
 */
package com.telteren.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class FormattingAndSessionTest {
    @Test
    public void noStoredTokenIsLoggedOutAndClearingLogsOut() {
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertTrue(preferences.isLoggedOut());
        preferences.putString("token", "abc");
        preferences.putBoolean(Preferences.SESSION_EXPIRED, true);
        // A stored token alone decides logged-in; the expired flag does not make the rider count
        // as logged out.
        assertFalse(preferences.isLoggedOut());
        preferences.clear();
        assertTrue(preferences.isLoggedOut());
        assertFalse(preferences.isSessionExpired());
    }

    @Test
    public void amountsCarryTheSymbolRoundedOrWithTwoDecimals() {
        // With the first argument true, 12.5 rounds up to a whole 13; with false it keeps two
        // decimals, and a null amount prints as 0.00.
        assertEquals("$13", CurrencyUtils.format(true, 12.5, "$"));
        assertEquals("€12.50", CurrencyUtils.format(false, 12.5, "€"));
        assertEquals("$0.00", CurrencyUtils.format(false, null, "$"));
    }

    @Test
    public void datesFromMillisAndSecondsInTheGivenPatternAndTheRequestTime() {
        // Month 0 is January, in the default time zone.
        long millis = new GregorianCalendar(2024, 0, 15, 14, 5).getTimeInMillis();
        assertEquals("02:05 PM, 15 Jan 2024", DateUtils.format(millis, "hh:mm aa, dd MMM yyyy"));
        assertEquals("2:05 PM", DateUtils.formatSeconds(millis / 1000, "h:mm a"));
        // 1700000000 seconds is 22:13:20 UTC on that day, so the expected text is a UTC reading.
        assertEquals("2023-11-14 22:13:20", DateUtils.toServerTime(1700000000000L));
    }
}

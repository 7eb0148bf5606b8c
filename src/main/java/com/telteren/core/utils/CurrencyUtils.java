package com.telteren.core.utils;

import java.util.Locale;

public final class CurrencyUtils {
    private CurrencyUtils() {
    }

    /** The symbol before the amount: rounded to a whole number, or with two decimals. */
    public static String format(boolean rounded, Double amount, String symbol) {
        double value = amount == null ? 0 : amount;
        return symbol + (rounded ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.2f", value));
    }
}

/*
 * Formats a long as a short count with a metric suffix, and holds one shared string key.
 */
package com.pelladex.homeless.data;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class Constants {

    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // floorEntry picks the largest threshold not above value. For example, 1234 maps to 1000
        // and "k", and any value from 1e18 up uses "E".
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the threshold keeps one decimal digit. 1234 / 100 gives 12, which
        // prints as "1.2k". 2000 gives 20, a whole number, so it prints as "2k". 15000 gives 150,
        // which is 100 or more, so it prints as "15k".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public static final String save = "SAVE";
}

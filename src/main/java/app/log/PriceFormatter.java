/*
 * Formats money, amounts and distances as text with exactly two decimals, and checks mobile
 * numbers against one pattern. The three format methods all forward to format, and the three phone
 * checks all forward to isNotPhoneNumber.
 */
package app.log;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Money and distance text with two decimals, and the mobile number check.
 */
public class PriceFormatter {

    /**
     * Eleven digits, a leading 1 and a second digit from 3 to 9; the anchors make the whole string
     * match.
     */
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static String format(double value) {
        // Locale.US symbols keep a dot as the decimal point whatever the device locale; the
        // pattern pads, so 5 gives 5.00.
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // HALF_UP rounds a third decimal of 5 upward, e.g. 1.125, which is exact in binary, gives
        // 1.13.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatDistance(double value) {
        return format(value);
    }

    public static boolean isNotPhoneNumber(String phone) {
        // Null counts as not a phone number, so callers need no null check of their own.
        return phone == null || !PHONE.matcher(phone).matches();
    }

    public static boolean isInvalidPhone(String phone) {
        return isNotPhoneNumber(phone);
    }

    public static boolean isWrongPhoneNumber(String phone) {
        return isNotPhoneNumber(phone);
    }
}

/*
 * Checks and formats user-entered text: mobile and phone numbers, email addresses, the code
 * pattern in isValidPan, whole numbers and amounts with digit grouping. The class holds no state;
 * getInstance hands out a new object from Companion.newInstance on every call. Both formatting
 * methods first strip commas with removeCommas so that text already formatted can be parsed again,
 * and formatDecimalOrZero builds on formatDecimal by replacing an empty result with "0".
 */
package com.cyberix.gelsalesapp.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormatUtils {
    public static final Companion Companion = new Companion();

    public static final FormatUtils getInstance() {
        return FormatUtils.Companion.newInstance();
    }

    /** Trims surrounding whitespace, but only when the value starts with a space. */
    public final String trim(String s) {
        // Example: " 42 " becomes "42", but "42 " comes back unchanged because it does not start
        // with a space; null returns null.
        return s != null && s.startsWith(" ") ? s.trim() : s;
    }

    public final boolean isMobileNumber(String s) {
        // find() plus equals(s) requires the whole string to match: "9876543210" passes, while
        // "09876543210" fails because the found group is only part of it.
        Matcher m = Pattern.compile("[6-9][0-9]{9}").matcher(s);
        return m.find() && m.group().equals(s);
    }

    public final boolean isPhoneNumber(String s) {
        // Same whole-string check for 6 to 8 digits starting with 2 to 9: "234567" passes, but
        // "1234567" fails because find() only matches "234567".
        Matcher m = Pattern.compile("[2-9][0-9]{5,7}").matcher(s);
        return m.find() && m.group().equals(s);
    }

    public final boolean isValidEmail(String email) {
        String emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailRegex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public final boolean isValidPan(String panNumber) {
        // Five letters, four digits, then one letter, in either case, and nothing else around
        // them.
        String panNumberRegex = "[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}";
        Pattern pattern = Pattern.compile(panNumberRegex);
        Matcher matcher = pattern.matcher(panNumber);
        return matcher.matches();
    }

    public final boolean isInteger(String s) {
        boolean isEmpty = s == null || s.length() == 0;

        if (isEmpty) {
            return false;
        } else {
            try {
                // Values outside the int range throw and so give false, e.g. "2147483648"; a
                // leading sign such as "-5" is accepted.
                Integer.parseInt(s);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /** Formats a whole number with Indian digit grouping. */
    public final String formatCurrency(String s) {
        if (!TextUtils.isEmpty(s)) {
            String value = this.removeCommas(s);
            DecimalFormat formatter = new DecimalFormat("#,##,###");
            // Long.parseLong throws NumberFormatException for text with a decimal point or
            // letters, e.g. "12.5", and nothing here catches it.
            String out = formatter.format(Long.parseLong(value));
            Object[] args = new Object[0];
            String result = String.format(out, Arrays.copyOf(args, args.length));
            return result;
        } else {
            return "";
        }
    }

    public final String removeCommas(String s) {
        boolean isEmpty = s == null || s.length() == 0;
        // Removes every comma, e.g. "1,23,456" becomes "123456"; null and "" are returned as
        // given.
        return !isEmpty && s.contains(",") ? s.replace(",", "") : s;
    }

    /** Formats a decimal number with Indian digit grouping and up to two fraction digits. */
    public final String formatDecimal(String s) {
        boolean isEmpty = s == null || s.length() == 0;

        if (!isEmpty) {
            String value1 = this.removeCommas(s);
            // At most two fraction digits, rounded with DecimalFormat's default half-even mode;
            // trailing zeros are dropped, so "12.50" gives "12.5".
            DecimalFormat formatter = new DecimalFormat("#,##,###.##");
            // Non-numeric text makes Double.parseDouble throw, and the exception is not caught.
            String out = formatter.format(Double.parseDouble(value1));
            Object[] args = new Object[0];
            String result = String.format(out, Arrays.copyOf(args, args.length));
            return result;
        } else {
            return "";
        }
    }

    public final String formatDecimalOrZero(String s) {
        String formatted = this.formatDecimal(s);
        // Null or empty input yields "0" instead of "".
        return formatted.length() > 0 ? formatted : "0";
    }

    public static final class Companion {
        public final FormatUtils newInstance() {
            return new FormatUtils();
        }

        private Companion() {
        }

    }
}

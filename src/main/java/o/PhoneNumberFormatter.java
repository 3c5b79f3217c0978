/*
 * Removes only spaces, then puts one before each digit whose remaining count is a multiple of
 * three, grouping from the right: "12345678" becomes "12 345 678".
 */
package o;

/** Shows a phone number in groups of three digits ("600123456" as "600 123 456"); null as "". */
public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {
    }

    public static String format(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String digits = phoneNumber.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}

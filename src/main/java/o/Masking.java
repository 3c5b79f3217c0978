package o;

/** Card numbers as the app shows them: only the last digits, after masked groups. */
public final class Masking {
    private Masking() {
    }

    public static String mask(String lastDigits) {
        return "**** **** **** " + (lastDigits == null ? "" : lastDigits);
    }
}

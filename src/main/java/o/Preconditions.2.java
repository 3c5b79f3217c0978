package o;

final class Preconditions {
    static int checkPositive(String s, int n) {
        if (n <= 0) {
            s = String.valueOf(s);
            // The 26 extra characters hold the 15 fixed characters plus up to 11 for an int such
            // as -2147483648.
            StringBuilder sb = new StringBuilder(s.length() + 26);
            sb.append(s);
            sb.append(" (");
            sb.append(n);
            sb.append(") must be > 0");
            throw new IllegalArgumentException(sb.toString());
        }
        return n;
    }

    static void checkRoundingUnnecessary(boolean bl) {
        if (!bl) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}

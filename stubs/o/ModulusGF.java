// Stands in for ZXing's PDF417 ModulusGF (com.google.zxing.pdf417.decoder.ec.ModulusGF, package-private in the served
// ZXing 3.4.1) under the release's name o.ModulusGF: arithmetic modulo a prime (929 for PDF417), with only the members
// that o.ModulusPoly calls.
package o;

final class ModulusGF {
    private final int modulus;
    private final ModulusPoly zero;

    ModulusGF(int modulus) {
        this.modulus = modulus;
        this.zero = new ModulusPoly(this, new int[]{0});
    }

    ModulusPoly getZero() {
        return zero;
    }

    int add(int a, int b) {
        return (a + b) % modulus;
    }

    int subtract(int a, int b) {
        return (modulus + a - b) % modulus;
    }

    int multiply(int a, int b) {
        return (int) ((long) a * b % modulus);
    }
}

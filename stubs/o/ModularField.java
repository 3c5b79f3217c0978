// Thin class: ZXing's PDF417 ModulusGF (com.google.zxing.pdf417.decoder.ec.ModulusGF: its members are package-private in
// the served ZXing; holds one) under the protected name o.ModularField, for o.ReedSolomonDecoder (PDF417
// ErrorCorrection): DEFAULT is PDF417_GF, each member runs the served one.
package o;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

final class ModularField {
    static final ModularField DEFAULT = new ModularField(ModulusGF.PDF417_GF);

    final ModulusGF gf;

    private ModularField(ModulusGF gf) {
        this.gf = gf;
    }

    ModularPoly getZero() {
        return new ModularPoly(ModularPoly.served(gf, "getZero"));
    }

    ModularPoly getOne() {
        return new ModularPoly(ModularPoly.served(gf, "getOne"));
    }

    ModularPoly buildMonomial(int degree, int coefficient) {
        return new ModularPoly(ModularPoly.served(gf, "buildMonomial", degree, coefficient));
    }

    int subtract(int a, int b) {
        return (Integer) ModularPoly.served(gf, "subtract", a, b);
    }

    int exp(int a) {
        return (Integer) ModularPoly.served(gf, "exp", a);
    }

    int log(int a) {
        return (Integer) ModularPoly.served(gf, "log", a);
    }

    int inverse(int a) {
        return (Integer) ModularPoly.served(gf, "inverse", a);
    }

    int multiply(int a, int b) {
        return (Integer) ModularPoly.served(gf, "multiply", a, b);
    }

    int getSize() {
        return (Integer) ModularPoly.served(gf, "getSize");
    }
}

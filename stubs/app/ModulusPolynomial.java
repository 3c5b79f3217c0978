// Stands in for ZXing's PDF417 ModulusPoly (com.google.zxing.pdf417.decoder.ec.ModulusPoly, package-private in the
// served ZXing 3.4.1) under the release's name app.ModulusPolynomial: a polynomial over app.ModulusGaloisField with
// its coefficients highest degree first, built as app.ModulusGaloisField builds its zero, one and monomials.
package app;

final class ModulusPolynomial {
    final ModulusGaloisField field;
    final int[] coefficients;

    ModulusPolynomial(ModulusGaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}

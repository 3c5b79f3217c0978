/*
 * Integer arithmetic modulo 929, using precomputed power and logarithm tables for the generator 3.
 * expTable holds 3^i mod 929 and logTable maps each value back to its exponent, so multiply and
 * inverse become index sums and differences. The shared zero and one, along with buildMonomial,
 * produce ModulusPolynomial values bound to this field.
 */
package app;

public final class ModulusGaloisField {
    public static final ModulusGaloisField INSTANCE = new ModulusGaloisField(929, 3);
    private final int modulus;
    private final int[] expTable;
    private final int[] logTable;
    private final ModulusPolynomial zero;
    private final ModulusPolynomial one;

    private ModulusGaloisField(int modulus, int generator) {
        int i;
        this.modulus = modulus;
        this.expTable = new int[this.modulus];
        this.logTable = new int[this.modulus];
        int x = 1;
        for (i = 0; i < this.modulus; i++) {
            this.expTable[i] = x;
            x = (x * generator) % this.modulus;
        }
        // Stops before index 928 because 3^928 mod 929 is 1 again and would overwrite log(1)=0.
        // logTable[0] stays 0, which is why log rejects 0.
        for (i = 0; i < this.modulus - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        int[] zeroCoefficients = new int[]{0};
        this.zero = new ModulusPolynomial(this, zeroCoefficients);
        int[] oneCoefficients = new int[]{1};
        this.one = new ModulusPolynomial(this, oneCoefficients);
    }

    final ModulusPolynomial getZero() {
        return this.zero;
    }

    final ModulusPolynomial getOne() {
        return this.one;
    }

    final ModulusPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new ModulusPolynomial(this, coefficients);
        }
    }

    final int add(int a, int b) {
        return (a + b) % this.modulus;
    }

    final int subtract(int a, int b) {
        // Adding the modulus first keeps the result non-negative for inputs in range: subtract(2,
        // 5) = (929 + 2 - 5) % 929 = 926.
        return ((this.modulus + a) - b) % this.modulus;
    }

    final int exp(int a) {
        return this.expTable[a];
    }

    final int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[a];
    }

    final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Relies on 3^928 = 1, so 3^(928 - log a) undoes a. For a = 3, log is 1 and the result is
        // expTable[927].
        return this.expTable[(this.modulus - this.logTable[a]) - 1];
    }

    final int multiply(int a, int b) {
        // Exponents wrap at 928: multiply(3, 9) sums logs 1 and 2, giving expTable[3] = 27.
        return (a == 0 || b == 0) ? 0 : this.expTable[(this.logTable[a] + this.logTable[b]) % (this.modulus - 1)];
    }

    final int getSize() {
        return this.modulus;
    }
}

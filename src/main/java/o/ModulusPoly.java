/*
 * Represents a polynomial over a ModulusGF field, its coefficients stored highest degree first
 * with leading zeros removed, so the zero polynomial is exactly {0}. Each arithmetic method first
 * checks that both operands have equal fields, then works coefficient by coefficient through the
 * field's add, subtract and multiply. It returns a new polynomial or, in trivial cases, one
 * operand unchanged; no method writes to a coefficient array after construction.
 */
package o;

final class ModulusPoly {
    private final ModulusGF field;
    private final int[] coefficients;

    /**
     * Throws on an empty array. An array that needs no trimming is kept as given, so the caller
     * must not change it afterwards.
     */
    ModulusPoly(ModulusGF field, int[] values) {
        if (values.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = values.length;
        // Strip leading zero coefficients.
        if (length > 1 && values[0] == 0) {
            int i = 1;
            while (i < length && values[i] == 0) {
                i++;
            }
            // All zeros collapse to {0}; otherwise, for example, {0,0,3,1} becomes {3,1}, that is
            // 3x + 1.
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - i];
            this.coefficients = trimmed;
            System.arraycopy(values, i, trimmed, 0, trimmed.length);
            return;
        }
        this.coefficients = values;
    }

    int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Works because leading zeros are trimmed: only the zero polynomial can start with 0.
     */
    boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Degrees count from the end of the array: for {3,1}, degree 0 gives 1 and degree 1 gives 3.
     */
    int getCoefficient(int degree) {
        int[] values = this.coefficients;
        return values[(values.length - 1) - degree];
    }

    int evaluateAt(int a) {
        int index = 0;
        // At 0 only the constant term survives; at 1 every power is 1, so the result is the field
        // sum of all coefficients.
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int[] values = this.coefficients;
            int length = values.length;
            int sum = 0;
            while (index < length) {
                sum = this.field.add(sum, values[index]);
                index++;
            }
            return sum;
        }
        // Horner evaluation.
        int[] values = this.coefficients;
        // For {3,1} at a=2: start with 3, then the field computes 2·3 + 1.
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            ModulusGF gf = this.field;
            result = gf.add(gf.multiply(a, result), this.coefficients[i]);
        }
        return result;
    }

    ModulusPoly add(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        // Swap so larger holds the longer array; equal lengths also swap, which changes nothing.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        // Arrays align at their low-degree ends: with lengths 4 and 2, indices 0 and 1 of the
        // longer are copied and sum[2] = smaller[0] + larger[2].
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = this.field.add(smaller[i - lengthDiff], larger[i]);
        }
        return new ModulusPoly(this.field, sum);
    }

    ModulusPoly subtract(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the field negation of each coefficient.
        return add(other.negative());
    }

    ModulusPoly multiply(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.getZero();
        }
        int[] first = this.coefficients;
        int length = first.length;
        int[] second = other.coefficients;
        int length2 = second.length;
        // Index i in first and j in second have degrees length-1-i and length2-1-j, so their
        // product belongs at i+j in an array of length+length2-1.
        int[] product = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = first[i];
            for (int j = 0; j < length2; j++) {
                int k = i + j;
                ModulusGF gf = this.field;
                product[k] = gf.add(product[k], gf.multiply(coefficient, second[j]));
            }
        }
        return new ModulusPoly(this.field, product);
    }

    ModulusPoly negative() {
        int length = this.coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            negated[i] = this.field.subtract(0, this.coefficients[i]);
        }
        return new ModulusPoly(this.field, negated);
    }

    ModulusPoly multiply(int scalar) {
        if (scalar == 0) {
            return this.field.getZero();
        }
        if (scalar == 1) {
            // Returns this itself, not a copy.
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new ModulusPoly(this.field, product);
    }

    ModulusPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.getZero();
        }
        int length = this.coefficients.length;
        // Trailing zeros raise every term by degree: {3,1} with degree 2 and coefficient c gives
        // {3c, c, 0, 0}.
        int[] product = new int[length + degree];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new ModulusPoly(this.field, product);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // A negative coefficient prints as " - " with its magnitude, and a coefficient of
                // 1 is left out except in the constant term, so {1,0,5} prints "x^2 + 5".
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

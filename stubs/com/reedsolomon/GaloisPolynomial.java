// Stands in for ZXing's GenericGFPoly (package-private in zxing core): a polynomial over a GaloisField,
// highest coefficient first.
package com.reedsolomon;

public final class GaloisPolynomial {
    private final GaloisField field;
    private final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) first++;
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        if (a == 0) return getCoefficient(0);
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) result = field.multiply(a, result) ^ coefficients[i];
        return result;
    }

    /**
     * ZXing throws IllegalArgumentException when the two polynomials belong to different fields;
     * this stub has no such check.
     */
    public GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        if (isZero()) return other;
        if (other.isZero()) return this;
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = large.clone();
        int diff = large.length - small.length;
        for (int i = 0; i < small.length; i++) sum[diff + i] ^= small[i];
        return new GaloisPolynomial(field, sum);
    }

    /**
     * As in addOrSubtract, ZXing rejects a polynomial from another field here; this stub does not
     * check.
     */
    public GaloisPolynomial multiply(GaloisPolynomial other) {
        if (isZero() || other.isZero()) return field.zero;
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
            }
        }
        return new GaloisPolynomial(field, product);
    }

    public GaloisPolynomial scale(int scalar) {
        return multiplyByMonomial(0, scalar);
    }

    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) throw new IllegalArgumentException();
        if (coefficient == 0) return field.zero;
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) product[i] = field.multiply(coefficients[i], coefficient);
        return new GaloisPolynomial(field, product);
    }
}

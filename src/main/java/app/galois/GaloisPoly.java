/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down.
 * The array is normalized so the leading coefficient is nonzero, except for the single-entry zero
 * polynomial. Addition XORs aligned coefficients, and multiplying by a monomial scales each
 * coefficient with the field's table-based multiply and appends zeros. toString prints
 * coefficients as powers of a through the field's log table. Results are built through the
 * constructor, so they are normalized too.
 */
package app.galois;

public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped, so {0, 0, 3, 1} becomes {3, 1} and an all-zero array becomes
        // {0}. An array without a leading zero is kept as passed, without a copy.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[] { 0 };
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                                 firstNonZero,
                                 this.coefficients,
                                 0,
                                 this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }


    /**
     * Correct only because the constructor leaves a zero leading coefficient solely in the {0}
     * form.
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }


    public GaloisPoly add(GaloisPoly other) {
        // GaloisField defines no equals, so both polynomials must share the very same field
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other polynomial instance itself rather than a new one.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The shorter array is right-aligned with the longer one so equal degrees line up. For
        // example, {1, 2, 3} plus {5, 6} copies 1, then gives 2^5=7 and 3^6=5, yielding {1, 7, 5}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
                System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // When equal-length inputs cancel at the top, the constructor strips the resulting leading
        // zeros.
        return new GaloisPoly(field, sumDiff);
    }





    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // Returns the field's shared zero polynomial, since scaling by zero clears every term.
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        // The extra degree slots stay 0 at the low end, which shifts every term up. For example,
        // {3, 1} with degree 2 and coefficient 1 becomes {3, 1, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        // Walks from the highest degree down, and a coefficient of 1 is left implicit except in
        // the constant term. In FIELD_16, {3, 1} prints as "a^4x + 1" because logTable[3] is 4.
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}

/*
 * Builds antilog and log tables for a binary finite field from a reduction polynomial, then
 * multiplies elements by adding their logarithms modulo size minus one. expTable[i] holds the i-th
 * power of the generator x, and logTable inverts it for the nonzero elements. logTable[0] is left
 * at 0, so zero must never be looked up.
 */
package app.galois;

public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField FIELD_256_QR = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_256_ALT = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public final int size;
    public final int primitivePoly;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Each step multiplies by x with a left shift, and once the value reaches size, XOR with
        // the polynomial reduces it. In FIELD_16, 8 shifts to 16, XOR with 0x13 gives 3, and the
        // mask keeps 3, so expTable[4] is 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = x << 1; 
            if (x >= size) {
                x ^= primitivePoly;
                x &= size - 1;
            }
        }
        // Stopping before index size-1 keeps every stored logarithm in the range 0 to size-2.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
                        zero = new GaloisPoly(this, new int[] { 0 });
        new GaloisPoly(this, new int[] { 1 });
    }



    public int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the tables are read.
        if (a == 0 || b == 0) {
            return 0;
        }
        int logA = logTable[a];
        int logB = logTable[b];
        int sum = logA + logB;
        // Example in FIELD_16: 2 has log 1 and 8 has log 3, so the product is expTable[4], which
        // is 3.
        return expTable[sum % (size - 1)];
    }


    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
    }
}

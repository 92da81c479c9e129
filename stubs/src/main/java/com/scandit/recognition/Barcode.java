// Stand-in for the Scandit barcode SDK 5.x (com.scandit.recognition, never on Maven Central; a device camera SDK):
// one recognized code, its symbology and its text.
package com.scandit.recognition;

public class Barcode {
    public static final int SYMBOLOGY_CODE39 = 1;
    public static final int SYMBOLOGY_CODE128 = 2;
    public static final int SYMBOLOGY_QR = 3;
    public static final int SYMBOLOGY_DATA_MATRIX = 4;

    private final int symbology;
    private final String data;

    public Barcode(int symbology, String data) {
        this.symbology = symbology;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK).
// The app key is kept; no licence server is asked.
package com.scandit.barcodepicker;

public final class ScanditLicense {
    private static String appKey;

    private ScanditLicense() {}

    public static void setAppKey(String key) {
        appKey = key;
    }
}

// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK):
// the set of symbologies the picker is asked to read.
package com.scandit.barcodepicker;

import java.util.HashSet;
import java.util.Set;

public class ScanSettings {
    private final Set<Integer> symbologies = new HashSet<>();

    private ScanSettings() {}

    public static ScanSettings create() {
        return new ScanSettings();
    }

    public void setSymbologyEnabled(int symbology, boolean enabled) {
        if (enabled) {
            symbologies.add(symbology);
        } else {
            symbologies.remove(symbology);
        }
    }
}

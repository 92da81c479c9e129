// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK):
// the codes recognized in one pass of the scanner.
package com.scandit.barcodepicker;

import com.scandit.recognition.Barcode;

import java.util.ArrayList;
import java.util.List;

public class ScanSession {
    private final List<Barcode> newlyRecognizedCodes;

    public ScanSession(List<Barcode> newlyRecognizedCodes) {
        this.newlyRecognizedCodes = new ArrayList<>(newlyRecognizedCodes);
    }

    public List<Barcode> getNewlyRecognizedCodes() {
        return newlyRecognizedCodes;
    }
}

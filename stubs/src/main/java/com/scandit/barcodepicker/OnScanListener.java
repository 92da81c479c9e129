// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK).
package com.scandit.barcodepicker;

public interface OnScanListener {
    void didScan(ScanSession session);
}

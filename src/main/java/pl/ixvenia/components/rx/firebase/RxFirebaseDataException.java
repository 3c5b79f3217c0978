/*
 * An exception wrapping an error record. The record is shown through toString. No message is
 * passed to super, so getMessage is null.
 */
package pl.ixvenia.components.rx.firebase;

import androidx.annotation.NonNull;

import o.ActivityChooserModel$HistoricalRecord;

public class RxFirebaseDataException extends Exception {

    protected ActivityChooserModel$HistoricalRecord error;

    public RxFirebaseDataException (@NonNull ActivityChooserModel$HistoricalRecord error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "RxFirebaseDataException{error=" + error + "}";
    }
}

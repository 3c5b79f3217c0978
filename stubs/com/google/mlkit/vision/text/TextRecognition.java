// Stands in for ML Kit's TextRecognition (com.google.mlkit.vision.text; text-recognition-common 19.1.0 is served, but its recognizer runs a native model that can't run here: kept). Text recognition is an
// on-device model that can't be had here: the recognizer finds the text that a test or the start supplies
// (supplyText), and no text where none is supplied.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public final class TextRecognition {
    private static volatile o.Text supplied;

    private TextRecognition() {
    }

    /** The text that the recognizers find in the images they are given from now on (null: none). */
    public static void supplyText(o.Text text) {
        supplied = text;
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return image -> Tasks.forResult(supplied != null ? supplied : new o.Text("", Collections.emptyList()));
    }
}

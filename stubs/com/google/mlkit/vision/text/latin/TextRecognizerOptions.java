// Stands in for ML Kit's Latin-script recognizer options (com.google.mlkit.vision.text.latin; text-recognition-common 19.1.0 is served, but its recognizer runs a native model that can't run here: kept).
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}

// Stands in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit.vision.text; text-recognition-common 19.1.0 is served, but its recognizer runs a native model that can't run here: kept): which
// recognizer TextRecognition.getClient gives (the stand-in has one).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}

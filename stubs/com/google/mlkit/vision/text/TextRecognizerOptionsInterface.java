// Stands in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit.vision.text, not served here): which
// recognizer TextRecognition.getClient gives (the stand-in has one).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}

// Stands in for ML Kit's TextRecognizer (com.google.mlkit.vision.text; text-recognition-common 19.1.0 is served, but its recognizer runs a native model that can't run here: kept): process gives the text
// recognised in an image as a task (Google Play services' Task, served). The app's bundled ML Kit names its Text o.Text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<o.Text> process(InputImage image);
}

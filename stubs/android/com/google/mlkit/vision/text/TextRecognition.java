// Stand-in for ML Kit's TextRecognition entry point (text-recognition needs a native library
// Robolectric can't load): gives the stand-in TextRecognizer.
package com.google.mlkit.vision.text;

public class TextRecognition {
    private TextRecognition() {
    }

    /**
     * The options are ignored here.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}

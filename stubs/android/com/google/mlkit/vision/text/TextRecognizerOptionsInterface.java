// Stand-in for ML Kit's TextRecognizerOptionsInterface (text-recognition needs a native library
// Robolectric can't load): the options a stand-in TextRecognizer is made with.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}

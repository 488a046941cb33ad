/*
 * Connects ML Kit on-device text recognition to the scanner's view model as a VisionProcessorBase
 * subclass. detectInImage hands each frame to the recognizer and returns its pending task. A
 * successful Text result is logged in full, stored in the view model's textResult, and then
 * announced with a SuccessfulText action, while a failure sends only TextFailed. The
 * block-grouping preference is read once, when the processor is built. stop() closes the
 * recognizer, so no frame should be passed to detectInImage after it.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.textDetector

import android.content.Context

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2.ViewAction.SuccessfulText
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2.ViewAction.TextFailed
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.settings.ScannerSettings

import timber.log.Timber

/**
 * Custom TextProcessor
 */
class TextRecognitionProcessor(
    context: Context,
    textRecognizerOptions: TextRecognizerOptionsInterface,
    private val viewmodel: RicettaScannerViewModel2,
) : VisionProcessorBase<Text>(context) {

    /**
     * Built from the options supplied by the caller and released only in stop().
     */
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(textRecognizerOptions)
    private val groupRecognizedTextInBlocks: Boolean

    /**
     * Read once here, so a later change to the preference affects only processors created
     * afterwards.
     */
    init {
        groupRecognizedTextInBlocks = ScannerSettings.isGroupRecognizedTextInBlocks(context)
    }

    override fun stop() {
        super.stop()
        textRecognizer.close()
    }

    /**
     * Returns the recognizer's task for this frame without waiting for it to finish.
     */
    override fun detectInImage(image: InputImage) = textRecognizer.process(image)

    override fun onSuccess(results: Text, graphicOverlay: GraphicOverlay) {
        Timber.d("TextRecProcessor On-device Text detection successful")
        logDetectedText(results)
        // Set at once (this runs on the main thread), so the observers of SuccessfulText read this
        // text.
        viewmodel.textResult.value = results
        viewmodel.sendAction(SuccessfulText)
    }

    override fun onFailure(exception: Exception) {
        Timber.w("TextRecProcessor Text detection failed.$exception")
        // textResult is left untouched, so observers still hold the last successfully recognized
        // text.
        viewmodel.sendAction(TextFailed)
    }

    companion object {

        /**
         * Walks the result as blocks, then lines, then elements, and logs each count, each
         * element's text, its bounding box and every corner point. A null result logs nothing.
         */
        private fun logDetectedText(text: Text?) {
            if (text != null) {
                Timber.i("LogTagForTest Detected text has : " + text.getTextBlocks().size + " blocks")
                for (i in 0 until text.getTextBlocks().size) {
                    val lines = text.getTextBlocks().get(i).getLines()
                    Timber.i("LogTagForTest Detected text block " + i + " has " + lines.size + " lines")
                    for (j in lines.indices) {
                        val elements = lines.get(j).getElements()
                        Timber.i("LogTagForTest Detected text line " + j + " has " + elements.size + " elements")
                        for (k in elements.indices) {
                            val element = elements.get(k)
                            Timber.i("LogTagForTest Detected text element " + k + " says: " + element.getText())
                            // The !! assumes every element has a bounding box and corner points. A
                            // missing one throws here, inside onSuccess, before textResult is set.
                            Timber.i("LogTagForTest Detected text element " + k + " has a bounding box: " + element.getBoundingBox()!!.flattenToString())
                            Timber.i("LogTagForTest Expected corner point size is 4, get " + element.getCornerPoints()!!.size)
                            for (point in element.getCornerPoints()!!) {
                                Timber.i("LogTagForTest Corner point for element " + k + " is located at: x - " + point.x + ", y = " + point.y)
                            }
                        }
                    }
                }
            }
        }
    }
}

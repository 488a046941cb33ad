/*
 * Reads Code 39 barcodes from camera frames and fills a shared BarcodeRicetta with a region code,
 * a prescription number and a fiscal code, deciding each frame's outcome by the time elapsed since
 * the view model's start mark. For the first 2.5 seconds it shows only a ripple reticle. Until 10
 * seconds have passed it classifies codes by length and fills empty fields. Once all three fields
 * are set, or the 10 seconds are up, it sets viewModel.ready, which stops further frames from
 * repeating this step. It also starts a loading animation whose last frame hands a DetectedObject
 * for the focus area to the view model.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.ricettaDetection

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import it.melvaro.citrus2.feature.camera.domain.model.BarcodeRicetta
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.barcodedetection.LoadingReticle
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.barcodedetection.RippleReticle
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.DetectionState
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.FrameProcessorBase
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.objectDetection.DetectedObject
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.settings.ScannerSettings
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.InputInfo
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.RegexUtils

import java.io.IOException

import timber.log.Timber

/** A processor that reads prescription barcodes from camera frames using ML Kit.  */
class RicettaProcessor(
    graphicOverlay: GraphicOverlay,
    private val viewModel: RicettaScannerViewModel2,
    private var barcodeRicetta: BarcodeRicetta
) : FrameProcessorBase<List<Barcode>>() {

    /**
     * Shared by every ripple reticle this processor adds; it is started while codes are still
     * missing and cancelled when reading begins.
     */
    private val detectionState= DetectionState(graphicOverlay)
    private val regexUtils: RegexUtils = RegexUtils()
    private val barcodeScanner: BarcodeScanner
    init {

        // Only Code 39 symbols are decoded, so any other barcode format in the frame produces no
        // results.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_CODE_39)
            .build()

        barcodeScanner = BarcodeScanning.getClient(options)

    }


    override fun processResults(
        inputInfo: InputInfo, results: List<Barcode>, graphicOverlay: GraphicOverlay
    ) {
        // Milliseconds since the view model's mark. For example, a mark of 1000 and a clock of
        // 4000 give 3000, which falls in the collecting branch. The !! throws if the mark was
        // never set.
        val elapsed = SystemClock.elapsedRealtime() - viewModel.elapsedTime.value!!
        // During the first 2500 ms results are ignored and only the ripple reticle is shown.
        if (elapsed < 2500) {
            detectionState.start()
            graphicOverlay.add(
                RippleReticle(graphicOverlay, detectionState)
            )
            graphicOverlay.invalidate()
            return
        } else if (elapsed < 10000 && viewModel.ready.value == false){
            // A field is filled only while it is empty, so the first value that passes wins and
            // later matches are ignored.
            for (codeResult in results) {
                codeResult.rawValue?.let { rawValue ->
                    when (rawValue.length) {
                        //5 codRegione
                        5 -> {
                            // Controlla se barcodeRicetta.codRegione è null or vuoto
                            if (barcodeRicetta.codRegione.isNullOrEmpty()) {
                                // containsMatchIn accepts a match anywhere in the value, not only
                                // one covering the whole string.
                                if (regexUtils.codRegioneRegex.containsMatchIn(rawValue)) {
                                    Timber.d("RicettaProcessor codRegione = $rawValue")
                                    barcodeRicetta.codRegione = rawValue
                                }
                            }
                        }
                        //10 nr Ricetta
                        10 -> {
                            // Controlla se barcodeRicetta.numRicetta è null or vuoto
                            if (barcodeRicetta.numRicetta.isNullOrEmpty()) {
                                if (regexUtils.numRicettaRegex.containsMatchIn(rawValue)) {
                                    Timber.d("RicettaProcessor numRicetta = $rawValue")
                                    barcodeRicetta.numRicetta = rawValue
                                }
                            }
                        }
                        //15 codice Regione + numRicetta
                        15 -> {
                            Timber.d("RicettaProcessor codRegione + numRicetta = $rawValue")
                            // A 15-character code is split into characters 0 to 4 and 5 to 14.
                            // Each half is checked on its own, so one half can be stored while the
                            // other is rejected.
                            val codRegione = rawValue.substring(0, 5)
                            // Controlla se barcodeRicetta.codRegione è null or vuoto
                            if (barcodeRicetta.codRegione.isNullOrEmpty()) {
                                // Controlla se codRegione è nel formato giusto
                                if (regexUtils.codRegioneRegex.containsMatchIn(codRegione)) {
                                    barcodeRicetta.codRegione = codRegione
                                }
                            }


                            // The 10-digit number follows the region code.
                            val numRicetta = rawValue.substring(5)
                            // Controlla se barcodeRicetta.numRicetta è null or vuoto
                            if (barcodeRicetta.numRicetta.isNullOrEmpty()) {
                                // Controlla se numRicetta è nel formato giusto
                                if( regexUtils.numRicettaRegex.containsMatchIn(numRicetta)) {
                                    barcodeRicetta.numRicetta = numRicetta
                                }
                            }
                        }
                        //16 codice fiscale
                        16 -> {
                            // Controlla se barcodeRicetta.cfUtente è null or vuoto
                            if (barcodeRicetta.cfUtente.isNullOrEmpty()) {
                                // Controlla se cfUtente è nel formato giusto
                                if (regexUtils.codiceFiscaleRegex.containsMatchIn(rawValue)) {
                                    Timber.d("RicettaProcessor codice fiscale = $rawValue")
                                    // The stored value is whatever the view model returns for the
                                    // scanned code; a null keeps the field empty, so later frames
                                    // can try again.
                                    val cf = viewModel.findMatchingCodFiscale(rawValue)
                                    if(cf != null) {
                                        barcodeRicetta.cfUtente = cf
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Scanning continues while any of the three fields is still missing.
            if(barcodeRicetta.codRegione.isNullOrEmpty()|| barcodeRicetta.numRicetta.isNullOrEmpty()|| barcodeRicetta.cfUtente.isNullOrEmpty()) {
                detectionState.start()
                graphicOverlay.add(
                    RippleReticle(graphicOverlay, detectionState)
                )
                // Detecting is dispatched only while the view model reports that scanning is
                // active.
                if(viewModel.scanning.value == true) {
                    viewModel.dispatch(RicettaScannerViewModel2.ViewAction.Detecting)
                }
                graphicOverlay.invalidate()
                return
            } else {
                // Set before the animator starts, so the frames that follow no longer enter this
                // branch.
                viewModel.ready.value = true
                detectionState.cancel()
                // Get focus rect from the scanner settings
                val focusRect: RectF = ScannerSettings.computeFocusRect(graphicOverlay)
                // Builds an ML Kit object from the focus rectangle instead of the barcode box,
                // with no tracking id and no labels; the float edges are truncated by toInt.
                val obj = com.google.mlkit.vision.objects.DetectedObject(
                    Rect(
                        focusRect.left.toInt(),
                        focusRect.top.toInt(),
                        focusRect.right.toInt(),
                        focusRect.bottom.toInt()
                    ),
                    null,
                    ArrayList()
                )
                // The animator keeps this frame's InputInfo, so the bitmap that is handed over
                // later comes from the frame that completed the reading.
                val loadingAnimator = createLoadingAnimator(graphicOverlay, DetectedObject(obj, inputInfo))
                loadingAnimator.start()

                // Show reticle with loading indicator
                graphicOverlay.add(
                    LoadingReticle(graphicOverlay, loadingAnimator)
                )
                if (results.isNotEmpty()){
                    // Used for logging only; it reports the first barcode's box and the frame
                    // size.
                    Timber.d("RicettaProcessor Results: ${results[0].boundingBox} \n InputInfo: ${inputInfo.getBitmap().height}  ${inputInfo.getBitmap().width} ")
                }

                viewModel.dispatch(RicettaScannerViewModel2.ViewAction.Reading)
            }
        } else {
            // Controlla se la il riconoscimento e' gia' stato effettuato
            if (viewModel.ready.value == false) {
                viewModel.ready.value = true
                detectionState.cancel()
                // Get focus rect from the scanner settings
                val focusRect: RectF = ScannerSettings.computeFocusRect(graphicOverlay)
                val obj = com.google.mlkit.vision.objects.DetectedObject(
                    Rect(
                        focusRect.left.toInt(),
                        focusRect.top.toInt(),
                        focusRect.right.toInt(),
                        focusRect.bottom.toInt()
                    ),
                    null,
                    ArrayList()
                )
                val loadingAnimator = createLoadingAnimator(graphicOverlay, DetectedObject(obj, inputInfo))
                loadingAnimator.start()

                // Show reticle with loading indicator
                graphicOverlay.add(
                    LoadingReticle(graphicOverlay, loadingAnimator)
                )
                if (results.isNotEmpty()){
                    Timber.d("RicettaProcessor Results: ${results[0].boundingBox} \n InputInfo: ${inputInfo.getBitmap().height}  ${inputInfo.getBitmap().width} ")
                }

                viewModel.dispatch(RicettaScannerViewModel2.ViewAction.Reading)
            }
        }
        // Reached only by paths that did not return early, which include the reading branch and
        // later frames once ready is set.
        graphicOverlay.invalidate()
    }


    /**
     * The base processor is stopped first, then the scanner is closed; an IOException from close
     * is only logged.
     */
    override fun stop() {
        super.stop()
        try {
            barcodeScanner.close()
        } catch (e: IOException) {
            Timber.d("RicettaProcessor Failed to close object detector!\n $e")
        }
    }

    private fun createLoadingAnimator(
        graphicOverlay: GraphicOverlay, ricetta: DetectedObject
    ): ValueAnimator {
        // The animation runs from 0 to 1.1 over 2000 ms. Its last update reports exactly 1.1,
        // which triggers the handover in onAnimationUpdate.
        val endProgress = 1.1f
        val animator = ValueAnimator.ofFloat(0f, endProgress)
        animator.duration = 2000
        // The listener forwards to the companion function and passes this processor so that it can
        // reach the view model.
        animator.addUpdateListener { animation ->
            onAnimationUpdate(animator, endProgress, graphicOverlay, ricetta, this, animation)
        }
        return animator
    }

    override fun runDetector(image: InputImage): Task<List<Barcode>> {
        // The returned Task is consumed by the base class, which passes successful results to
        // processResults and failures to onDetectionFailure.
        return barcodeScanner.process(image)
    }

    override fun onDetectionFailure(e: Exception) {
        // Failures are only logged, so the frame produces no results.
        Timber.d("RicettaProcessor Failed to close object detector!\n $e")
    }

    companion object {

        private fun onAnimationUpdate(
            animator: ValueAnimator,
            endProgress: Float,
            graphicOverlay: GraphicOverlay,
            ricetta: DetectedObject,
            processor: RicettaProcessor,
            animation: ValueAnimator
        ) {
            // This reads the same animator that the listener was registered on, so the animation
            // parameter carries the same value.
            val progress = animator.animatedValue as Float
            if (progress >= endProgress) {
                // At the end the overlay is cleared and the object is published through
                // objectDetection. Calling getScaledBitmap here also caches the scaled copy that
                // later consumers read.
                graphicOverlay.clear()
                val bitmap = ricetta.getScaledBitmap()
                Timber.d("RicettaProcessor createLoadingAnimator Results InputInfo: ${bitmap?.height}  ${bitmap?.width} ")
                processor.viewModel.objectDetection.value = ricetta
            }else{
                // Earlier updates only redraw the overlay, so the loading reticle can show
                // progress.
                graphicOverlay.invalidate()
            }
        }
    }
}

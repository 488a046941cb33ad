/*
 * Groups stateless helpers for the app's UI and file handling: Italian IBAN checking, a
 * test-environment badge on a layout, a policy-validity check by date, turning picked or captured
 * content into local JPEG or PDF files, and opening a privacy document. The file helpers build on
 * one another: createFile names the target, elaboraFile and bitmapToFile fill it, and resize and
 * copyStream do the work in between. The two key helpers only slice and reassemble the given
 * string.
 */
package it.melvaro.citrus2.library.base.presentation.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import it.melvaro.citrus2.library.base.R
import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PolizzaDomainModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import timber.log.Timber

object Utils {

    /**
     * Float, so the Int width and height are promoted to float when compared and divided in
     * resize.
     */
    const val MAX_RESOLUTION = 2000f
    /**
     * JPEG quality used by elaboraFile; bitmapToFile uses QUALITY_RID instead.
     */
    const val QUALITY_ORIG = 100
    const val QUALITY_RID = 80

    /**
     * verifica se ci sono degli errori nell'iban inserito
     * @param iban, String
     * @return String
     * */

    fun checkErrorsOnIban(iban: String?): String {
        // The header line stays first; if it is still the only entry at the end, the IBAN counts
        // as valid and an empty string is returned.
        val messaggiErrore = arrayListOf("L'Iban inserito contiene i seguenti errori:")
        iban?.also {
            if (it.isEmpty()) {
                messaggiErrore.add("IBAN vuoto")
                return messaggiErrore.joinToString("\n")
            }
        } ?: run {
            messaggiErrore.add("IBAN vuoto")
            return messaggiErrore.joinToString("\n")
        }
        // Fixed layout of 27 characters, e.g. "IT60X0542811101000000123456" splits into IT, 60, X,
        // 05428, 11101 and 000000123456 below.
        if (iban?.let { it.length != 27 } == true) {
            messaggiErrore.add("lunghezza IBAN errata")
            return messaggiErrore.joinToString("\n")
        }
        val codSiglaNazionale = iban?.substring(0, 2)?.trim()
        val codControlloInternazionale = iban?.substring(2, 4)?.trim()
        val cin = iban?.substring(4, 5)?.trim()
        val abi = iban?.substring(5, 10)?.trim()
        val cab = iban?.substring(10, 15)?.trim()
        val contoCorrente = iban?.substring(15)?.trim()
        // The string is already known to be 27 long, so these length checks only fail when trim
        // removed blanks inside a field.
        if (codSiglaNazionale?.let { it.isEmpty() || it.length != 2 } == true) {
            messaggiErrore.add("codice sigla nazionale errato")
        }
        if (codControlloInternazionale?.let { it.isEmpty() || it.length != 2 } == true) {
            messaggiErrore.add("codice di controllo internazionale errato")
        }
        // The CIN message is added before the ABI and CAB messages, so it appears in that order in
        // the result.
        verificaCin(abi ?: "", cab ?: "", contoCorrente ?: "", cin ?: "").also {
            if (it.isNotEmpty()) {
                messaggiErrore.add(it)
            }
        }
        if (abi?.let { it.isEmpty() || it.length != 5 || it.toIntOrNull() == null } == true) {
            messaggiErrore.add("codice ABI nazionale errato")
        }
        if (cab?.let { it.isEmpty() || it.length != 5 || it.toIntOrNull() == null } == true) {
            messaggiErrore.add("codice CAB nazionale errato")
        }
        // The account part runs from index 15 to the end, so a 27-character IBAN always gives 12
        // characters before trimming.
        if (contoCorrente?.isNotEmpty() == true && contoCorrente.length == 12 && contoCorrente.all { it.isLetterOrDigit() }) {
            // OK
        } else {
            messaggiErrore.add("numero conto corrente errato")
        }
        return if (messaggiErrore.size == 1) {
            ""
        } else messaggiErrore.joinToString("\n")
    }

    /**
     * Checks that the CIN is present, exactly one character and a letter, returning the first
     * message that applies or an empty string.
     */
    private fun verificaCin(abi: String, cab: String, cc: String, cn: String): String =
        when {
            cn.isEmpty() -> "Il codice Cin è mancante"
            cn.length != 1 -> "Il codice Cin ha una lunghezza errata"
            !cn.all { it.isLetter() } -> "Il codice Cin non è valido"
            else -> {
                if (cn == cn) {
                    ""
                } else "Il codice Cin è errato"
            }
        }

    fun controlloCollaudo(
        context: Context,
        ambiente: String?,
        layout: ConstraintLayout,
    ) {
        // The badge is added only when the environment name contains the label text, compared in
        // lowercase with Locale.ROOT; a null environment does nothing.
        ambiente?.also {
            if (it.lowercase(Locale.ROOT).contains(
                    context.getString(R.string.label_collaudo).lowercase(Locale.ROOT)
                )
            ) {
                val txt = TextView(context)
                txt.text = context.getString(R.string.label_collaudo)
                txt.isAllCaps = true
                txt.setTypeface(null, Typeface.BOLD)
                txt.setPadding(20, 5, 20, 5)
                txt.textSize = 15f
                txt.setTextColor(ContextCompat.getColor(context, R.color.lightColor))
                txt.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_red))
                // A generated id is required, since ConstraintSet connects views by id.
                txt.id = View.generateViewId()
                layout.addView(txt)
                val set = ConstraintSet()
                // Cloning after addView makes the set include the new view; applying it then pins
                // the badge 50 pixels from the layout's top and start.
                set.clone(layout)
                set.connect(txt.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP, 50)
                set.connect(txt.id, ConstraintSet.START, layout.id, ConstraintSet.START, 50)
                set.applyTo(layout)
            }
        }
    }

    fun hasPolizzaValida(caponucleo: NominativoResultDomainModel? = null, familiare: FamiliareDomainModel? = null): Boolean {
        // The head of household's policies win; the family member's are used only when that list
        // is null, not when it is empty.
        var polizze = caponucleo?.polizze
        if (polizze == null) {
            polizze = familiare?.polizze
        }
        return foundPolizzaValida(polizze)
    }

    private fun foundPolizzaValida(polizze: List<PolizzaDomainModel>?): Boolean {
        if (polizze != null) {
            val date = Date()
            for (polizza in polizze) {
                val dDecorrenza = polizza.dataDecorrenzaContratto
                val dScadenza = polizza.dataScadenzaContratto
                if (dDecorrenza != null && dScadenza != null) {
                    // A policy counts when the current time lies between its start and end dates,
                    // both inclusive; policies missing either date are skipped.
                    if (date < dDecorrenza || date > dScadenza) continue
                    return true
                }
            }
        }
        return false
    }

    fun cancellaFile(path: String) {
        val outputFile = File(path)
        if (outputFile.exists()) {
            val res = outputFile.delete()
            if (res) {
                Timber.d("file Deleted :$path")
            } else {
                Timber.d("file not Deleted :$path}");
            }
        }
    }

    /**
     * A content URI is judged by its MIME type, any other by the text from the last dot of its
     * last path segment; everything except a PDF, including an unknown type, is treated as an
     * image.
     */
    fun isImageFile(context: Context, uri: Uri): Boolean {

        var extension: String?
        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver?.getType(uri)?.lowercase(Locale.ITALIAN)
        } else {
            uri.lastPathSegment?.let {
                val segment = uri.lastPathSegment!!
                val dotIndex = segment.lastIndexOf(".")
                val test = it.substring(dotIndex)
                test.lowercase(Locale.ITALIAN)
            }
        }

        return !(extension == "application/pdf" || extension == ".pdf")
    }

    fun createFile(
        context: Context,
        isImage: Boolean,
        fromCamera: Boolean = false,
        customName: String? = null,
    ): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ITALIAN).format(Date())
        // Images go to the app's Pictures folder, everything else to Documents, falling back to
        // internal storage when external storage is not available.
        val storageDir: File? =
            context.getExternalFilesDir(if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOCUMENTS)
                ?: context.filesDir

        val name = customName ?: run { "${(if (fromCamera) "jpeg_" else "doc_")}${timeStamp}_" }
        // createTempFile puts a generated number between the prefix and the suffix, so names stay
        // unique even with the same customName or timestamp.
        return File.createTempFile(
            name,
            (if (isImage) ".jpg" else ".pdf"), /* suffix */
            storageDir      /* directory */
        )
    }

    /**
     * Copies the URI's content into a new app file: images are decoded, optionally shrunk and
     * rewritten as JPEG, other files are copied byte for byte. Any exception shows a
     * non-cancelable warning dialog and returns null.
     */
    fun elaboraFile(context: Context, uri: Uri, doResize: Boolean = true): File? {
        try {
            val isImage = isImageFile(context, uri)
            val file = createFile(context, isImage)
            val inputStream = context.contentResolver?.openInputStream(uri)
            if (isImage) {
                val mBitmap: Bitmap =  if (doResize) {
                    resize(BitmapFactory.decodeStream(inputStream))
                } else {
                    BitmapFactory.decodeStream(inputStream)
                }
                val mBOStream = ByteArrayOutputStream()
                mBitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY_ORIG, mBOStream)
                // The bitmap is recycled right after compressing, since its pixels are no longer
                // needed once the bytes are in memory.
                mBitmap.recycle()
                val outputStream = FileOutputStream(file)
                outputStream.write(mBOStream.toByteArray())
                outputStream.flush()
                outputStream.close()
                inputStream?.close()
            } else {
                val outputStream = FileOutputStream(file)
                inputStream?.let {
                    copyStream(it, outputStream)
                    outputStream.close()
                    it.close()
                }
            }
            return file
        } catch (ex: Exception) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.attenzioneTitle)
            builder.setMessage(R.string.file_non_valido)
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(false)

            val alert11 = builder.create()
            alert11.show()
            return null
        }
    }

    /**
     * Writes the bitmap as JPEG at QUALITY_RID into a new image file; the given bitmap is
     * recycled, so the caller must not use it afterwards.
     */
    fun bitmapToFile(context: Context, image: Bitmap): File {

        val file = createFile(context, true)
        //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, QUALITY_RID, bos)
        image.recycle()
        // copy byte array to a file
        val fos = FileOutputStream(file)
        fos.write(bos.toByteArray())
        fos.flush()
        fos.close()
        return file
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, the caller
     * does that.
     */
    private fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var len: Int
        while (input.read(buffer).also { len = it } != -1) {
            output.write(buffer, 0, len)
        }
    }

    /**
     * Scales down so the longer side fits MAX_RESOLUTION while keeping the aspect ratio, e.g.
     * 4000x3000 gives ratios 0.5 and 0.667, the smaller 0.5 wins, result 2000x1500. Images within
     * the limit are returned unchanged.
     */
    fun resize(realImage: Bitmap): Bitmap {

        if (realImage.width > MAX_RESOLUTION || realImage.height > MAX_RESOLUTION) {
            val widthRatio = MAX_RESOLUTION / realImage.width
            val heightRatio = MAX_RESOLUTION / realImage.height
            val ratio = widthRatio.coerceAtMost(heightRatio)
            return Bitmap.createScaledBitmap(
                realImage,
                (realImage.width * ratio).roundToInt(),
                (ratio * realImage.height).roundToInt(),
                false
            )
        } else return realImage
    }

    /**
     * Joins the five characters before the last one, the characters from 5 to 19, and those from
     * 20 up to eleven before the end, then appends "="; for a 40-character input that is 5 + 15 +
     * 9 + 1 = 30 characters. Inputs shorter than 31 throw.
     */
    fun getDecryptionKey(chiave: String): String {
        val part1 = chiave.subSequence(chiave.length - 6, chiave.length - 1)
        val part2 = chiave.subSequence(20, chiave.length - 11)
        return "$part1${chiave.subSequence(5, 20)}$part2="
    }

    /**
     * Keeps characters 0 to 4, drops index 5, keeps everything up to seven before the end, then
     * appends "=="; a 40-character input gives 5 + 27 + 2 = 34 characters.
     */
    fun getVerificationKey(chiave: String): String {
        val part1 = chiave.subSequence(0, 5)
        val part2 = chiave.subSequence(6, chiave.length - 7)
        return "$part1${part2}=="
    }

    fun openPrivacy(context: Context, privacy: String?, appId: String) {
        privacy?.let {
            // An https value is opened as a web link; anything else is read as an asset path.
            if (it.startsWith("https")) {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = it
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } else {
                val path = context.resources.assets.open(it)
                val dest = createFile(context, false)
                // The buffer is sized from available() and filled with a single read.
                val buffer = ByteArray(path.available())
                path.read(buffer)
                dest.writeBytes(buffer)
                // The authority must match the provider declared as appId plus ".fileprovider", or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context, "${appId}.fileprovider", File(
                        dest.absolutePath
                    )
                )
                context.grantUriPermission(
                    context.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // The read-permission flag lets the chosen PDF viewer open the FileProvider URI.
                val intent1 = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent1, null))
            }
        }
    }

}

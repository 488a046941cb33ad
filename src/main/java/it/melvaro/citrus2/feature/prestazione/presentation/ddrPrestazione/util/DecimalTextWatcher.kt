package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormatSymbols

/**
 * Vincola l'input a un'unica occorrenza del separatore decimale
 *
 * @param et il campo di testo a cui Ã¨ stato definito il watcher
 */
open class DecimalTextWatcher(private val et: EditText) : TextWatcher {

    /**
     * Taken from the default locale once, when the watcher is created.
     */
    private val decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator

    private fun formatDecimal(s: String, separator: Char): String {
        // sia '.' che ',' vengono correttamente riconosciuti
        val stringAsDecimal = s.replace(",", ".")
        // Blank pieces are dropped, so with ',' as separator "1..5" becomes ["1","5"] and gives
        // "1,5".
        val tokens: List<String> = stringAsDecimal.split("\\.".toRegex()).filter { it.isNotBlank() }

        return when (tokens.size) {
            // Nothing but separators, or empty text: returned unchanged.
            0 -> s
            // "12." gives "12,", ".5" gives ",5", and "12" stays "12".
            1 -> if (stringAsDecimal.startsWith(".")) "${separator}${tokens[0]}"
            else stringAsDecimal.replace('.', separator).replaceAfter(separator, "")
            2 -> tokens.joinToString(separator = separator.toString()) { it }
            // "1.2.3" gives "1,23": only the first separator is kept.
            else -> "${tokens[0]}${separator}${
                tokens.subList(1, tokens.size)
                    .joinToString(separator = "") { it }
            }"
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // setText would fire onTextChanged again and recurse, so the watcher is detached around
        // it.
        et.removeTextChangedListener(this)
        val formatted = formatDecimal(s.toString(), decimalSeparator)
        et.setText(formatted)
        // Puts the cursor at the end after the text is replaced.
        et.setSelection(formatted.length)
        et.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Hides the soft keyboard using the focused view's window, else the fragment's view; with neither,
 * it returns without doing anything.
 */
package it.melvaro.citrus2.library.base.presentation.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = activity?.currentFocus ?: view ?: return
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

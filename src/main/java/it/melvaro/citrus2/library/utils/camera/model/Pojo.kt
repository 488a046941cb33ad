/*
 * Wraps a callback that takes a View, so it travels as one value.
 */
package it.melvaro.citrus2.library.utils.camera.model

import android.view.View

data class Pojo(val callFragmentBack: (View) -> Unit)  {

}

/*
 * Wraps a parameterless callback so it can be passed as one value.
 */
package it.melvaro.citrus2.library.utils.camera.model

data class NavigationCallback(val callback: () -> Unit)

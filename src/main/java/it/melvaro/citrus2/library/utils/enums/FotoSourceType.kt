/*
 * Lists the three sources a photo can come from: camera, gallery or OCR.
 */
package it.melvaro.citrus2.library.utils.enums

enum class FotoSourceType() {
	CAMERA, GALLERY, OCR
}

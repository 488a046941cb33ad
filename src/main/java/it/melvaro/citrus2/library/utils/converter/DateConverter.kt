/*
 * Converts between nullable Date values and yyyy-MM-dd strings using one formatter per instance; a
 * null input, or a parse or format failure, yields null instead of an exception.
 */
package it.melvaro.citrus2.library.utils.converter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateConverter {
	private val formatter = SimpleDateFormat(
		"yyyy-MM-dd", Locale.ITALIAN
	)

	fun fromString(value: String?): Date? {

		return value?.let {
			try {
				formatter.parse(it)
			} catch (e: Exception) {
				null
			}
		}
	}

	fun toString(value: Date?): String? {

		return value?.let {
			try {
				formatter.format(it)
			} catch (e: Exception) {
				null
			}
		}
	}
}

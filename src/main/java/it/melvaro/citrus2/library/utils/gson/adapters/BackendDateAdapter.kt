/*
 * Gson adapter that maps JSON strings in yyyy-MM-dd form to Date and back, with JSON null becoming
 * null in both directions.
 */
package it.melvaro.citrus2.library.utils.gson.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BackendDateAdapter : TypeAdapter<Date>() {
	@Throws(IOException::class)
	override fun read(`in`: JsonReader): Date? = try {

		if (`in`.peek() == JsonToken.NULL) {
			`in`.nextNull()
			null
		} else {
			val text = `in`.nextString()
			// The formatter is a single companion instance shared by every adapter, and
			// SimpleDateFormat keeps internal state, so each parse and format locks on it; an
			// unparseable string yields null.
			synchronized(FORMATTER) { FORMATTER.parse(text) }
		}
	} catch (e: ParseException) {
		null
	}

	@Throws(IOException::class)
	override fun write(out: JsonWriter, value: Date?) {
		if (value == null || out.value(synchronized(FORMATTER) { FORMATTER.format(value) }) == null) out.nullValue()
	}

	companion object {
		private val FORMATTER = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
	}
}

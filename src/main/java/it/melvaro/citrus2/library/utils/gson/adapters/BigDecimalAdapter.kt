/*
 * Gson adapter that reads a BigDecimal from the text of a JSON string or number and writes its
 * toString text as a JSON string; nulls pass through unchanged.
 */
package it.melvaro.citrus2.library.utils.gson.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.math.BigDecimal

class BigDecimalAdapter : TypeAdapter<BigDecimal>() {
	
	@Throws(IOException::class)
	override fun read(`in`: JsonReader): BigDecimal? = try {
		
		if (`in`.peek() == JsonToken.NULL) {
			`in`.nextNull()
			null
		} else {
			// Text such as "12.50" keeps its scale of 2, while text that is not a number, such as
			// "abc", becomes null instead of failing the whole parse.
			BigDecimal(`in`.nextString())
		}
	} catch (e: NumberFormatException) {
		null
	}
	
	@Throws(IOException::class)
	override fun write(out: JsonWriter, value: BigDecimal?) {
		if (value == null || out.value(value.toString()) == null) out.nullValue()
	}
}

/*
 * Builds a Gson instance that reads and writes Date through BackendDateAdapter and BigDecimal
 * through BigDecimalAdapter; each call to create returns a new instance with fresh adapters.
 */
package it.melvaro.citrus2.library.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import it.melvaro.citrus2.library.utils.gson.adapters.BackendDateAdapter
import it.melvaro.citrus2.library.utils.gson.adapters.BigDecimalAdapter

import java.math.BigDecimal
import java.util.Date

object GsonBuilderUtil {
	
	fun create(): Gson = GsonBuilder().registerTypeAdapter(Date::class.java, BackendDateAdapter())
		.registerTypeAdapter(BigDecimal::class.java, BigDecimalAdapter()).create()
}

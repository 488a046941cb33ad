/*
 * Three boolean flags for one function, each false unless set.
 */
package it.melvaro.citrus2.feature.riepilogo.data.model

data class FunctionDataModel(
	val visible: Boolean = false,
	val enable: Boolean = false,
	val dispositivo: Boolean = false
)

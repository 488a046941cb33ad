/*
 * Maps sede type codes and labels to enum constants and drawable icons, falling back to UNKNOWN
 * for unrecognised strings. Each lookup first scans the entries in declaration order and then
 * tries valueOf on the raw string, so both constant names and short names resolve.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

import it.melvaro.citrus2.library.base.R

enum class TipoSede(val key: String, val value: String, val imageID: Int) {
	AMBULATORIO("A ", "AMBULATORIO", R.drawable.ico_ambulatorio_normal),
	CLINICA("CL", "CLINICA", R.drawable.ico_ospedale_normal),
	DENTISTA("D ", "DENTISTA", R.drawable.ico_dentist_normal),
	FISIOTERAPIA("FT", "FISIOTERAPIA", R.drawable.ico_visit_normal),
	FORNITORE("F ", "FORNITORE", R.drawable.ico_visit_normal),
	LABORATORIO("LA", "LABORATORIO", R.drawable.ico_laboratorio_normal),
	MEDICO("ME", "MEDICO", R.drawable.ico_visita_spec_normal),
	OTTICO("OT", "OTTICO", R.drawable.ico_optic_normal),
	SEDE_LEGALE("SL", "SEDE LEGALE", R.drawable.ico_visit_normal),
	SOCIETA_DENTISTI("SD", "SOCIETA DENTISTI", R.drawable.ico_dentist_normal),

	// Short names, also resolved by valueOf in fromKey/fromValue
	A("A ", "AMBULATORIO", R.drawable.ico_ambulatorio_normal),
	CL("CL", "CLINICA", R.drawable.ico_ospedale_normal),
	D("D ", "DENTISTA", R.drawable.ico_dentist_normal),
	FT("FT", "FISIOTERAPIA", R.drawable.ico_visit_normal),
	F("F ", "FORNITORE", R.drawable.ico_visit_normal),
	LA("LA", "LABORATORIO", R.drawable.ico_laboratorio_normal),
	ME("ME", "MEDICO", R.drawable.ico_visita_spec_normal),
	OT("OT", "OTTICO", R.drawable.ico_optic_normal),
	SL("SL", "SEDE LEGALE", R.drawable.ico_visit_normal),
	SD("SD", "SOCIETA DENTISTI", R.drawable.ico_dentist_normal),

	UNKNOWN("null", "unknown", R.drawable.ico_visit_normal);

	companion object {
		/**
		 * Null gives null. Otherwise the first entry whose key matches wins, so "CL" yields
		 * CLINICA and never CL. "A" has no trailing space, so it misses every key and reaches
		 * valueOf, which yields A.
		 */
		fun fromKey(key: String?): TipoSede? {
			if (key == null) return null
			return values().firstOrNull { it.key == key } ?: try {
				valueOf(key)
			} catch (exc: IllegalArgumentException) {
				UNKNOWN
			}
		}

		/**
		 * Uses the same order as fromKey: "SEDE LEGALE" matches SEDE_LEGALE by value, "SL"
		 * resolves through valueOf, and any other non-null string gives UNKNOWN.
		 */
		fun fromValue(value: String?): TipoSede? {
			if (value == null) return null
			return values().firstOrNull { it.value == value } ?: try {
				valueOf(value)
			} catch (exc: IllegalArgumentException) {
				UNKNOWN
			}
		}

		/**
		 * Returns one label per constant, so every label except "unknown" appears twice.
		 */
		fun getAllValue(): List<String> = values().map { it.value }
	}
}

/*
 * Converts lists of CitrusDannoDataModel to and from JSON with a Gson built by GsonBuilderUtil. A
 * null input returns null in both directions.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.util.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDataModel
import it.melvaro.citrus2.library.utils.gson.GsonBuilderUtil
import java.lang.reflect.Type

class CitrusDannoListConverter {

    private val gson: Gson = GsonBuilderUtil.create()
    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds CitrusDannoDataModel
     * items and not plain maps.
     */
    private val listType: Type = CitrusDannoListType().type

    fun toJson(list: List<CitrusDannoDataModel>?): String? = list?.let { gson.toJson(it) }

    fun fromJson(string: String?): List<CitrusDannoDataModel>? = string?.let { gson.fromJson<List<CitrusDannoDataModel>>(it, listType) }

    class CitrusDannoListType : TypeToken<List<CitrusDannoDataModel>>()
}

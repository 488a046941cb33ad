/*
 * Declares a Retrofit endpoint that loads campaigns through a suspending GET call, with a body
 * type parameterized by the campaign domain and data models.
 */
package it.melvaro.citrus2.feature.scelta_pic.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.scelta_pic.data.model.CampagneItemDataModel
import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagnaItemDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import retrofit2.Response
import retrofit2.http.GET

@Keep
interface SceltaPICRestServiceClaim {

    /**
     * The relative path is resolved against the Retrofit instance's base URL.
     */
    @GET("mobile/user/campagna")
    suspend fun getCampagne(): Response<IscrittoServiceResponseToDomainModelAsList<CampagnaItemDomainModel, CampagneItemDataModel>>

}

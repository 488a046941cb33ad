package it.melvaro.citrus2.feature.prestazione

import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/** R4: the help link of the service screen asks for the SOS form (assistenza/SOSsmart) and opens it. */
@RunWith(RobolectricTestRunner::class)
class SosLinkTest {

    @Test
    fun theHelpLinkOpensTheSosFormWithTheAddressTheServerGives() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openVisitaSenzaAppuntamento(host)
        openServiziStruttura(host, "STR-0042")

        // The default presentation module keeps the link hidden (a tenant's module may show it);
        // the tap is the one such a module lets the member make.
        host.findViewById<View>(R.id.secondaryTextView)!!.performClick()
        waitUntil(15_000) { host.navController.currentDestination?.id == AppR.id.assistenzaSOSFragment }
        val url = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<UrlDomainModel>("urlObject")!!
        assertTrue(url.url!!.endsWith("-iscritto-restful/mobile/web/assistenza"))
        assertTrue(url.cryptedData!!.isNotEmpty())
    }
}

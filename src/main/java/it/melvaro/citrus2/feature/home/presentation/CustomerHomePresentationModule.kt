/*
 * Exposes one Kodein module, created once, whose init applies CustomerPresentationModuleConfig.
 */
package it.melvaro.citrus2.feature.home.presentation

import org.kodein.di.Kodein

internal fun getCustomerHomeModule(): Kodein.Module = customerPresentationModule

private val customerPresentationModule = Kodein.Module(
    name = "CustomerHomePresentationModule",
    init = CustomerPresentationModuleConfig
)

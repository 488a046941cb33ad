/*
 * FeatureManager reads kodeinModule from each feature's FeatureKodeinModule object through this
 * contract.
 */
package it.melvaro.citrus2.app.feature

import org.kodein.di.Kodein

/**
 * A feature of the app, which hands its Kodein bindings to the application's container.
 */
interface KodeinModuleProvider {
    val kodeinModule: Kodein.Module
}

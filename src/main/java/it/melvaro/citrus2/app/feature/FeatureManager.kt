/*
 * Turns each screen name into that feature's Kodein module by reflection. Names whose class is
 * absent are skipped, and the list keeps the order of screenNames.
 */
package it.melvaro.citrus2.app.feature

import it.melvaro.citrus2.BuildConfig
import org.kodein.di.Kodein

/**
 * Gathers the Kodein module of each feature named in BuildConfig.screenNames: the object
 * it.melvaro.citrus2.feature.<name>.FeatureKodeinModule. A feature that is not in this build is
 * passed over.
 */
object FeatureManager {

    private const val FEATURE_PACKAGE = "it.melvaro.citrus2.feature"

    /**
     * This is a getter, so the reflection runs again on every read.
     */
    val kodeinModules: List<Kodein.Module>
        get() = BuildConfig.screenNames.mapNotNull { name ->
            try {
                // A Kotlin object keeps its singleton in a static INSTANCE field, which is read
                // here with a null receiver.
                val provider = Class.forName("$FEATURE_PACKAGE.$name.FeatureKodeinModule")
                    .getField("INSTANCE").get(null) as KodeinModuleProvider
                provider.kodeinModule
            } catch (e: ClassNotFoundException) {
                null
            }
        }
}

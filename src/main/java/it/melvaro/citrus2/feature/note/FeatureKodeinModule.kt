/*
 * Exposes the note feature's Kodein module; it holds no bindings of its own and only imports the
 * note presentation bindings, once.
 */
package it.melvaro.citrus2.feature.note

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.feature.note.presentation.presentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module = Kodein.Module(
        name = "NoteModule",
        init = {
            importOnce(presentationModule)
        }
    )
}

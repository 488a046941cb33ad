/*
 * Declares the Kodein binding that gives fragments their NoteViewModel. The binding body asks
 * ViewModelProviders for the model, using a factory that builds NoteViewModel from the AuthState,
 * PICData and PICNavManager resolved from Kodein.
 */
package it.melvaro.citrus2.feature.note.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.note.presentation.note.NoteViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData

import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val presentationModule = Kodein.Module(
    name = "NotePresentationModule",
) {
    // Scoping to the fragment's lifecycle keeps one instance per fragment, dropped when that
    // fragment is destroyed.
    bind<NoteViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val viewModelFactory = object : ViewModelProvider.Factory {
            // modelClass is ignored, so the cast holds only when NoteViewModel is requested, as it
            // is below.
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return NoteViewModel(
                    instance<AuthState>(),
                    instance<PICData>(),
                    instance<PICNavManager>(),
                ) as U
            }
        }
        ViewModelProviders.of(context, viewModelFactory)[NoteViewModel::class.java]
    }
}

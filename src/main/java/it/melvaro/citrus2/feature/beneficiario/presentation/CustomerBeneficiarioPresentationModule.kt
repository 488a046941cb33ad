/*
 * Registers the three beneficiario view models with Kodein so that a fragment asking for one gets
 * the instance cached in that fragment's lifecycle scope. Each binding hands creation to a
 * provider object, which gets the view model from the Android ViewModelProviders, so the instance
 * also lives in the fragment's ViewModelStore.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel
import it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.DdrBeneficiarioViewModel
import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * Binds the beneficiario view models, one instance per fragment lifecycle.
 */
val customerPresentationModule = Kodein.Module("CustomerBeneficiarioPresentationModule") {
  // Each provider object is passed as the creator, so Kodein calls it with the requesting fragment
  // as context only when its scope holds no instance.
  this.bind<PicBeneficiarioViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, PicBeneficiarioViewModelProvider)
  this.bind<DdrBeneficiarioViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, DdrBeneficiarioViewModelProvider)
  this.bind<DatiPrescrizioneViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, DatiPrescrizioneViewModelProvider)
}

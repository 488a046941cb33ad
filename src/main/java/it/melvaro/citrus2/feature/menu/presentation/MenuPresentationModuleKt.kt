/*
 * Registers one Kodein binding per menu-screen ViewModel so that a Fragment can get its ViewModel
 * by type from the container. Each binding is scoped to the Fragment making the request. It builds
 * an anonymous ViewModelProvider.Factory that constructs the ViewModel from dependencies resolved
 * out of the same container, then asks that Fragment's ViewModelProvider for the instance. The
 * Android ViewModelStore therefore decides whether a new object is made, so the factory runs only
 * when the Fragment holds no ViewModel of that class yet. All eleven bindings follow this shape
 * and differ only in the class and in how many constructor arguments it takes.
 */
package it.melvaro.citrus2.feature.menu.presentation

import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.menu.presentation.assistenza.AssistenzaViewModel
import it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS.AssistenzaSOSViewModel
import it.melvaro.citrus2.feature.menu.presentation.cards.CardsViewModel
import it.melvaro.citrus2.feature.menu.presentation.consensoNotifiche.ConsensoNotificheViewModel
import it.melvaro.citrus2.feature.menu.presentation.contatti.ContattiViewModel
import it.melvaro.citrus2.feature.menu.presentation.dichiarazioni.DichiarazioniViewModel
import it.melvaro.citrus2.feature.menu.presentation.informativaPrivacy.InformativaPrivacyViewModel
import it.melvaro.citrus2.feature.menu.presentation.messaggi.MessaggiViewModel
import it.melvaro.citrus2.feature.menu.presentation.modificaCellulare.ModificaCellulareViewModel
import it.melvaro.citrus2.feature.menu.presentation.privacy.PrivacyViewModel
import it.melvaro.citrus2.feature.menu.presentation.tutorial.OcrTutorialViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import org.kodein.di.android.x.AndroidLifecycleScope

/**
 * The module name labels this group of bindings. The bindings take effect only once the module is
 * imported into a Kodein container, and that container is where every instance() call below is
 * resolved.
 */
public val presentationModule: Kodein.Module = Kodein.Module(name = "MenuPresentationModule") {
  // AndroidLifecycleScope.multiItem keeps a separate cached value per Fragment. Two Fragments
  // asking for ConsensoNotificheViewModel get their own objects, while repeated lookups from the
  // same Fragment reuse one. The cache entry is tied to that Fragment's lifecycle.
  bind<ConsensoNotificheViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    // Inside a scoped binding, context is the Fragment the lookup was made with. It serves as the
    // ViewModelStoreOwner for the provider call.
    val owner = context
    // The factory ignores modelClass and always returns this one type. It matches what is
    // requested because it is handed only to the provider call below, which asks for
    // ConsensoNotificheViewModel.
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      // The cast from the concrete ViewModel to U cannot be checked at runtime because U is
      // erased, hence the suppression. Each instance() infers its dependency type from the
      // constructor parameter and looks it up in the container only when create runs.
      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          ConsensoNotificheViewModel(instance()) as U
    }
    // The indexed get returns the ViewModel already stored for this Fragment if one exists, for
    // example after a configuration change recreates the Fragment. It calls factory.create only
    // otherwise.
    ViewModelProviders.of(owner, factory)[ConsensoNotificheViewModel::class.java]
  }
  bind<InformativaPrivacyViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          InformativaPrivacyViewModel(instance()) as U
    }
    ViewModelProviders.of(owner, factory)[InformativaPrivacyViewModel::class.java]
  }
  // PrivacyViewModel needs two dependencies, each resolved by its own instance() call matched on
  // the corresponding parameter type.
  bind<PrivacyViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          PrivacyViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[PrivacyViewModel::class.java]
  }
  bind<OcrTutorialViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          OcrTutorialViewModel(instance()) as U
    }
    ViewModelProviders.of(owner, factory)[OcrTutorialViewModel::class.java]
  }
  bind<MessaggiViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          MessaggiViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[MessaggiViewModel::class.java]
  }
  bind<CardsViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          CardsViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[CardsViewModel::class.java]
  }
  bind<DichiarazioniViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          DichiarazioniViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[DichiarazioniViewModel::class.java]
  }
  bind<AssistenzaViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          AssistenzaViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[AssistenzaViewModel::class.java]
  }
  bind<AssistenzaSOSViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          AssistenzaSOSViewModel(instance(), instance()) as U
    }
    ViewModelProviders.of(owner, factory)[AssistenzaSOSViewModel::class.java]
  }
  // ModificaCellulareViewModel takes a single dependency, so one instance() lookup happens when
  // the provider first builds it for a Fragment.
  bind<ModificaCellulareViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          ModificaCellulareViewModel(instance()) as U
    }
    ViewModelProviders.of(owner, factory)[ModificaCellulareViewModel::class.java]
  }
  // ContattiViewModel is the only binding here whose constructor takes three container-resolved
  // dependencies. A missing binding for any of them fails inside create, when the Fragment first
  // requests this ViewModel, not when the module is loaded.
  bind<ContattiViewModel>() with scoped<androidx.fragment.app.Fragment>(AndroidLifecycleScope.multiItem).singleton {
    val owner = context
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {

      @Suppress(names = ["UNCHECKED_CAST"])
      public override fun <U : androidx.lifecycle.ViewModel> create(modelClass: Class<U>): U =
          ContattiViewModel(instance(), instance(),
          instance()) as U
    }
    // As the last expression of the singleton block, this value is what the Fragment receives and
    // what the multiItem scope caches for it until that Fragment's lifecycle ends.
    ViewModelProviders.of(owner, factory)[ContattiViewModel::class.java]
  }
}

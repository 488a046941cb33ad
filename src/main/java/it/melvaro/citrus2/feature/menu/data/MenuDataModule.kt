/*
 * Binds the menu and guest-contact repositories as singletons, each wrapping a Retrofit service.
 * The repositories get their service by type from the bindings below, which need Retrofit
 * instances tagged USER_AUTH and GUEST elsewhere in the container.
 */
package it.melvaro.citrus2.feature.menu.data

import it.melvaro.citrus2.feature.menu.data.repository.ContattiGuestRepositoryImpl
import it.melvaro.citrus2.feature.menu.data.repository.MenuRepositoryImpl
import it.melvaro.citrus2.feature.menu.data.retrofit.service.ContattiGuestRestServiceClaim
import it.melvaro.citrus2.feature.menu.data.retrofit.service.UserRestService
import it.melvaro.citrus2.feature.menu.domain.repository.GuestContactsRepository
import it.melvaro.citrus2.feature.menu.domain.repository.MenuRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module(name = "MenuDataModule") {

  bind<MenuRepository>() with singleton {

    val apiService: UserRestService = instance()

    MenuRepositoryImpl(
            menuRestServiceClaim = apiService
    )
  }
  // Bound under its inferred type UserRestService and created once, from the USER_AUTH client.
  bind() from singleton {
    instance<Retrofit>(tag = "USER_AUTH").create(UserRestService::class.java)
  }

  bind<GuestContactsRepository>() with singleton {

    val apiService: ContattiGuestRestServiceClaim = instance()

    ContattiGuestRepositoryImpl(
            contattiGuestRestServiceClaim = apiService
    )
  }
  // Guest contact calls use the GUEST-tagged Retrofit, not USER_AUTH.
  bind() from singleton {
    instance<Retrofit>(tag = "GUEST").create(ContattiGuestRestServiceClaim::class.java)
  }

}

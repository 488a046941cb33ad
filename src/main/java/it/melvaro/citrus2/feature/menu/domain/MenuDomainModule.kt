/*
 * Builds a Kodein module that binds the menu use cases as singletons. Each is created once, on
 * first request, and is handed a lambda that resolves its repository from the container.
 */
package it.melvaro.citrus2.feature.menu.domain

import it.melvaro.citrus2.feature.menu.domain.repository.GuestContactsRepository
import it.melvaro.citrus2.feature.menu.domain.repository.MenuRepository
import it.melvaro.citrus2.feature.menu.domain.usecase.ContattiGuestUseCase
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

private val menuDomainModule = Kodein.Module("MenuDomainModule") {
    bind() from singleton {
        MenuUseCase {
            instance<MenuRepository>()
        }
    }
    bind() from singleton {
        ContattiGuestUseCase {
            instance<GuestContactsRepository>()
        }
    }
}

/**
 * Returns the single module instance held in the private val, so every caller shares it.
 */
fun getMenuDomainModule(): Kodein.Module {
    return menuDomainModule
}

/*
 * Registers the beneficiario data-layer singletons: the repository implementation and a Retrofit
 * service created from the Retrofit instance tagged "USER_AUTH".
 */
package it.melvaro.citrus2.feature.beneficiario.data

import it.melvaro.citrus2.feature.beneficiario.data.repository.BeneficiarioRepositoryImpl
import it.melvaro.citrus2.feature.beneficiario.data.retrofit.service.BeneficiarioRestServiceClaim
import it.melvaro.citrus2.feature.beneficiario.domain.repository.BeneficiarioRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import retrofit2.Retrofit

val dataModule = Kodein.Module(name = "BeneficiarioDataModule") {
	bind<BeneficiarioRepository>() with singleton {
		BeneficiarioRepositoryImpl(instance())
	}

	// With no type argument, bind() takes the bound type from the singleton's result, here
	// BeneficiarioRestServiceClaim.
	bind() from singleton {
		instance<Retrofit>(tag = "USER_AUTH").create(BeneficiarioRestServiceClaim::class.java)
	}
}

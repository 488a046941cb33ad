/*
 * Joining the closest container with a Fragment-typed context lets bindings scoped to Fragment, as
 * in RiepilogoPresentationModule, resolve to one instance per fragment instead of one per
 * container.
 */
package it.melvaro.citrus2.library.base.presentation.fragment

import androidx.fragment.app.Fragment
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.kcontext

/**
 * A fragment that takes its dependencies from the application's Kodein container. Its Kodein
 * context is the fragment itself, so view models bound in a fragment scope live with it.
 */
abstract class InjectionFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    override val kodeinContext: KodeinContext<*> = kcontext<Fragment>(this)
}

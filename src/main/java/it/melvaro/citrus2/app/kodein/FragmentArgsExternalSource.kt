/*
 * Plugs into Kodein as an external source that answers no key.
 */
package it.melvaro.citrus2.app.kodein

import org.kodein.di.Kodein
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.ExternalSource

/**
 * The container's external source. Screens read their navigation arguments with navArgs(), so no
 * argument is resolved through Kodein: every key is left to the container's own bindings.
 */
class FragmentArgsExternalSource : ExternalSource {
    /**
     * Null means no factory, whatever the key's type, tag or argument, so nothing is ever built
     * here.
     */
    override fun getFactory(kodein: BindingKodein<*>, key: Kodein.Key<*, *, *>): ((Any?) -> Any)? = null
}

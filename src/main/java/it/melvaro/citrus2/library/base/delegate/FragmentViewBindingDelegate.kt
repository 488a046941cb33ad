/*
 * Property delegate for a fragment's binding: the first read binds the current view by reflection
 * and caches it, and an observer on the view lifecycle drops the cache when the view is destroyed,
 * so the next view gets its own binding.
 */
package it.melvaro.citrus2.library.base.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the fragment's view, made by the binding class's static bind(View) on first use
 * and dropped when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Reading before the view exists throws from viewLifecycleOwner or requireView.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", android.view.View::class.java)
            .invoke(null, fragment.requireView()) as T
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = bound
        return bound
    }
}

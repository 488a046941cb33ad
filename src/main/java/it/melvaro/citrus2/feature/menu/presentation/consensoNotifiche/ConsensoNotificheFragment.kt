/*
 * Shows the notification consent screen: once authenticated, it fills the body text with the app
 * name and makes the settings icon open the system Settings screen. The view binding comes from
 * FragmentViewBindingDelegate, so inflateBinding returns null and the layout is given by
 * layoutResourceId. The view model is resolved from Kodein and handed to the base class as
 * stateViewModel.
 */
package it.melvaro.citrus2.feature.menu.presentation.consensoNotifiche

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureConsensoNotificheFragmentBinding
import org.kodein.di.generic.instance

class ConsensoNotificheFragment : BaseContainerFragment() {

    override val layoutResourceId: () -> Int = { it.melvaro.citrus2.module_feature_menu.R.layout.feature_consenso_notifiche_fragment }
    val toolbarVisible = true
    override val title: String
        get() = getString(it.melvaro.citrus2.module_feature_menu.R.string.notifiche_titolo)
    override val loadingView: View? = null
    override fun requiresAuthNavigation(): Boolean = false
    /**
     * Resolved through Kodein's instance() delegate on first access; stateViewModel returns this
     * same object.
     */
    private val viewmodel : ConsensoNotificheViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    private val bindingDelegate = FragmentViewBindingDelegate(FeatureConsensoNotificheFragmentBinding::class.java, this)
    private val binding by bindingDelegate

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        // Dichiaro null perchè effettuo binding via metodo delegate
        return null
    }

    override fun onAuthenticated() {
        // The body string is a format resource, and the app name is passed in as its argument.
        binding.bodyText1.text = getString(it.melvaro.citrus2.R.string.notifiche_informativa_corpo1,getString(it.melvaro.citrus2.R.string.app_name))
        // Opens the general system Settings screen, not a page for this app's notifications.
        binding.settingsIcon.setOnClickListener { startActivity(Intent(Settings.ACTION_SETTINGS)) }
    }



}

/*
 * Shows the user's notifications once authentication succeeds, with the screen driven by
 * NotificheViewModel's view-state LiveData. After authentication the fragment starts observing
 * state, stores the nav controller and asks the view model to refresh. The observer then fills the
 * list or shows the empty text, shows an error dialog, or opens the Ebby destination. Tapping an
 * item passes it, with a device descriptor, to the view model. The binding must be inflated before
 * any state arrives, because both the observer and loadingView read it.
 */
package it.melvaro.citrus2.feature.home.presentation.notifiche

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.home.domain.model.NotificheDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_home.databinding.FeatureNotificheFragmentBinding
import it.melvaro.citrus2.module_feature_home.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

class NotificheFragment : BaseContainerFragment() {

    private lateinit var navController: NavController

    override val layoutResourceId: () -> Int =
        { R.layout.feature_notifiche_fragment }

    private val viewmodel: NotificheViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    private lateinit var binding: FeatureNotificheFragmentBinding

    private lateinit var notificheAdapter: NotificheAdapter

    private val hasBackButton = true

    /**
     * This returns hasBackButton, which is always true.
     */
    override fun requiresAuthNavigation(): Boolean = hasBackButton

    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.notifiche_titolo)

    override fun onAuthenticated() {
        with(viewmodel) {
            // The observer is registered before refreshNotifiche so that the state the refresh
            // produces is delivered to it. navController is assigned before the refresh because a
            // showEbby state navigates through it.
            this@NotificheFragment.observe(stateLiveData, stateObserver)
            navController = findNavController()
            refreshNotifiche()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId.invoke(),
            container,
            false
        ) as FeatureNotificheFragmentBinding
        binding.apply {
            // The binding follows the view's lifecycle rather than the fragment's, so binding
            // expressions stop updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@NotificheFragment.viewmodel)
        }
        return binding
    }

    /**
     * The three flags are checked independently, so one state can act on success, error and
     * showEbby together.
     */
    private val stateObserver = Observer<NotificheViewModel.ViewState> { state ->
        state.run {
            if (isSuccess) {
                // A new adapter is built on every success state with items. The empty text is only
                // ever made visible here and is never hidden again.
                if (viewmodel.notificheResultLiveData.value != null &&
                    viewmodel.notificheResultLiveData.value!!.lista.isNotEmpty()
                ) {
                    notificheAdapter = NotificheAdapter(
                        requireContext(),
                        viewmodel.notificheResultLiveData.value!!.lista,
                        ::itemClicked
                    )
                    binding.notificheList.apply {
                        setHasFixedSize(true)
                        adapter = notificheAdapter
                        layoutManager = LinearLayoutManager(context)
                    }
                } else {
                    binding.emptyNotificheText.visibility = View.VISIBLE
                }
            }
            if (isError) {
                showTextDialog(
                    AppR.string.attenzioneTitle,
                    viewmodel.errorLiveData.value?.let {
                        // The two generic error keys are replaced by the no-items message, and any
                        // other string is shown unchanged. A null error falls back to the same
                        // no-items message.
                        when (it) {
                            "userMessageErrorGeneric", "userMessageErrorUnexpected" ->
                                getString(AppR.string.userMessageErrorNoItemInList)
                            else -> it
                        }
                    } ?: getString(AppR.string.userMessageErrorNoItemInList)
                )

            }
            // The progress view is hidden before navigating, and ebbyLiveData is expected to hold
            // a value whenever showEbby is set.
            if (showEbby) {
                binding.progressBar.progress.visibility = View.GONE
                navController.navigate(
                    NotificheFragmentDirections.actionToEbbyFragment(
                        viewmodel.ebbyLiveData.value!!
                    )
                )
            }
        }
    }

    private fun itemClicked(elemento: NotificheDomainModel) {
        // The descriptor takes the form
        // "system:Android-<release>;model:<manufacturer>-<model>;build:<ebby_build>;", and each
        // segment ends with a semicolon.
        val ebbyBuild = getString(AppR.string.ebby_build)
        viewmodel.readNotification(
            elemento,
            "system:Android-${Build.VERSION.RELEASE};" +
                    "model:${Build.MANUFACTURER}-${Build.MODEL};" +
                    "build:$ebbyBuild;"
        )
    }
}

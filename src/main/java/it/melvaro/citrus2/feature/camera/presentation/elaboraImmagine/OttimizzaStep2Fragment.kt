/*
 * Shows the cropped image for confirmation and, once it is confirmed, leaves the crop flow. The
 * code calls loadModifiedPath before reading modifiedPath.value, so it relies on that value being
 * ready right after the call. The confirm button delegates to the view model, and the success
 * state that results drives the navigation back.
 */
package it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureOttimizzaStep2Binding
import it.melvaro.citrus2.module_feature_camera.R
import org.kodein.di.generic.instance
import java.io.File

class OttimizzaStep2Fragment : BaseContainerFragment() {
    override val layoutResourceId: () -> Int = { R.layout.feature_ottimizza_step2 }
    private val showBackButton = true

    override fun requiresAuthNavigation(): Boolean = showBackButton
    override val loadingView: View? = null
    override val title: String get() = getString(R.string.ottimizza_step2_titolo).uppercase()
    private val viewmodel: OttimizzaStep2ViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewmodel

    private lateinit var binding: FeatureOttimizzaStep2Binding

    private val stateObserver = Observer<OttimizzaStep2ViewModel.ViewState> { state ->
        if (state.isSuccess) {
            // Two pops: the first removes this screen, the second the screen beneath it, which is
            // the crop screen when this one was reached through step 1's action.
            findNavController().popBackStack()
            findNavController().popBackStack()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {
        viewmodel.loadModifiedPath()

        observe(viewmodel.stateLiveData, stateObserver)

        // With no path the image view stays blank, and the confirm button is still available.
        viewmodel.modifiedPath.value?.let {
            binding.imageView.setImageURI(Uri.fromFile(File(it)))
        }

        binding.confermaButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(it: View) {
        viewmodel.confirm()
    }
}

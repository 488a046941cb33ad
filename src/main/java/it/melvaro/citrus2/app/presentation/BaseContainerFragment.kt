/*
 * A base fragment that ties a state view model to its screen and to the host activity.
 * onCreateView registers the fragment as the activity's fab listener, sets the toolbar title, and
 * subscribes stateObserver to the view model's state stream, which shows or hides loadingView. It
 * then inflates a ViewBinding, or falls back to a layout id. onViewCreated watches authentication
 * changes and either calls onAuthenticated or navigates to startDestinationId. onStart sends a
 * "view_item" analytics event carrying the name stored through setFunctionName, and small helpers
 * show OK-only dialogs and load button icons through Coil.
 */
package it.melvaro.citrus2.app.presentation

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

import it.melvaro.citrus2.library.base.presentation.contracts.fab.FabButtonClick
import it.melvaro.citrus2.library.base.presentation.contracts.fab.ListenerFabButton
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.fragment.InjectionFragment
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.R

import org.json.JSONArray
import org.kodein.di.generic.instance

import timber.log.Timber

abstract class BaseContainerFragment : InjectionFragment(), FabButtonClick {
    open fun onAuthenticated() {}
    /**
     * Consulted only when checkAuth reports UNAUTHENTICATED; returning true navigates to
     * startDestinationId.
     */
    protected abstract fun requiresAuthNavigation(): Boolean
    abstract val stateViewModel: BaseStateViewModel<out BaseViewState>
    /**
     * Nullable: every visibility change goes through a safe call, so a screen without a loading
     * view simply skips it.
     */
    abstract val loadingView: View?
    abstract val title: String?
    protected abstract val layoutResourceId: () -> Int

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    protected val mFirebaseAnalytics: FirebaseAnalytics
            by instance<FirebaseAnalytics>()
    /**
     * Null until setFunctionName runs; while it is null, logViewItem sends nothing.
     */
    private var trackedFunctionName: String? = null

    companion object {

        // Shows the loading view only while the state is loading
        private fun updateViewVisibility(fragment: BaseContainerFragment, state: BaseViewState) {
            if (state.isError) {
                fragment.loadingView?.visibility = View.GONE
            }
            if (state.isSuccess) {
                fragment.loadingView?.visibility = View.GONE
            }
            // Checked last, so a state that is flagged loading and also error or success ends up
            // VISIBLE; a state with none of the three flags leaves visibility unchanged.
            if (state.isLoading) {
                fragment.loadingView?.visibility = View.VISIBLE
            }
        }

        /**
         * Held in the companion object, so a single value is shared by every instance of every
         * subclass.
         */
        var sharedJson: JSONArray? = null

    }

    private val startDestinationId = R.id.loginFragment

    fun loadDrawable(id: Int): Drawable {
        // The non-null assertion throws if getDrawable returns null for this id.
        return ResourcesCompat.getDrawable(resources, id, null)!!
    }

    fun loadButtonIcon(view: MaterialButton, drawableId: Int, imageLoader: ImageLoader) {
        val builder: ImageRequest.Builder = ImageRequest.Builder(requireContext())
        builder.placeholder(ResourcesCompat.getDrawable(resources, drawableId, null)!!)
        // Only onSuccess touches the button, and the load finishes asynchronously after enqueue;
        // if the load fails, the icon keeps its current drawable.
        builder.target(object : Target {
            override fun onSuccess(result: Drawable) {
                view.icon = result
            }

            override fun onStart(placeholder: Drawable?) {}

            override fun onError(error: Drawable?) {}
        })
        imageLoader.enqueue(builder.build())
    }

    /**
     * The message is a string resource id; with cancelling disabled, only the OK button closes the
     * dialog.
     */
    fun showResDialog(title: Int?, message: Int) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        if (title != null)
            dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
            dismissResDialog(dialog, which)
        }
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Same as showResDialog, but the message is literal text.
     */
    fun showTextDialog(title: Int?, message: String) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        if (title != null)
            dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
            dismissTextDialog(dialog, which)
        }
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    private fun dismissResDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun dismissTextDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    protected open fun logViewItem() {
        // Any Exception thrown while building or logging the event is caught here, so tracking
        // errors do not propagate out of onStart.
        trackedFunctionName?.let { name ->
            try {
                val bundle = Bundle()
                bundle.putString("functionName", name)
                mFirebaseAnalytics.logEvent("view_item", bundle)
            } catch (e: Exception) {
                Timber.d(name, "ERROR Tracking")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        Timber.i("flow-onCreateView ${this.javaClass.simpleName}")
        (activity as ListenerFabButton).setListener(this)
        title?.let {
            // The host must be a NavHostActivity; the toolbar lookup may still return null, hence
            // the safe call.
            val t = (activity as NavHostActivity).findViewById<Toolbar>(R.id.navToolbar)
            t?.title = it
        }

        // The cast widens the out-projected LiveData so that the single BaseViewState observer can
        // subscribe.
        observe(stateViewModel.stateLiveData as LiveData<BaseViewState>, stateObserver)

        val binding = inflateBinding(inflater, container)
        // Example: if inflateBinding returns null, the view comes from layoutResourceId() instead.
        return binding?.root ?: inflater.inflate(layoutResourceId(), null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment logs another event.
        logViewItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("flow-onViewCreated ${this.javaClass.simpleName}")
        stateViewModel.authenticationState.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored; checkAuth is asked again on every change.
            when (stateViewModel.checkAuth()) {
                BaseViewModel.AuthenticationState.AUTHENTICATED -> onAuthenticated()
                BaseViewModel.AuthenticationState.INVALID_AUTHENTICATION -> Timber.d("Invalid Authentication")
                BaseViewModel.AuthenticationState.UNAUTHENTICATED -> {
                    if (requiresAuthNavigation()) {
                        findNavController().navigate(startDestinationId)
                    }
                }
                else -> Unit
            }
        })
    }

    private val stateObserver = Observer<BaseViewState> {
        updateViewVisibility(this, it)
    }

    /**
     * Looks up the toolbar again on each access and may return null.
     */
    val toolbar get() = (activity as NavHostActivity).findViewById<Toolbar>(R.id.navToolbar)

    /**
     * Must run before onStart for the first view_item event to carry the name.
     */
    protected open fun setFunctionName(functionName: String?) {
        trackedFunctionName = functionName
    }

    /**
     * Both fab callbacks do nothing unless a subclass overrides them.
     */
    override fun onItemClicked(etichetta: String) {

    }

    override fun onFabClicked() {

    }
}

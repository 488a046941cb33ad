/*
 * Sets up the app's dependency container, combining Android, app-wide and feature modules, and on
 * start resets the shared auth state and gives the shared ImageManager a Coil image loader. The
 * two shared objects come from the container, and reading them in onCreate is what first builds
 * it.
 */
package it.melvaro.citrus2.app

import android.content.Context
import androidx.annotation.Keep
import coil.ImageLoader
import com.google.android.play.core.splitcompat.SplitCompatApplication
import it.melvaro.citrus2.appModule
import it.melvaro.citrus2.app.feature.FeatureManager
import it.melvaro.citrus2.app.kodein.FragmentArgsExternalSource
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.instance

@Keep
class CitrusApplication : SplitCompatApplication(), KodeinAware {

    /**
     * Built lazily, so nothing here runs until the first instance() lookup.
     */
    override val kodein = Kodein.lazy {

        import(androidXModule(this@CitrusApplication))
        import(appModule)

        importAll(FeatureManager.kodeinModules)

        externalSources.add(FragmentArgsExternalSource())
    }

    private lateinit var context: Context
    private val imageManager: ImageManager by instance()
    private val authState: AuthState by instance()

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the ImageLoader below, which reads it.
        context = this

        authState.authState.value = 0
        authState.baseContextAuthUser.value = ""
        imageManager.imageLoader.value = ImageLoader(context)

        initStetho()
        initTimber()
    }

    private fun initStetho() {}

    private fun initTimber() {}
}

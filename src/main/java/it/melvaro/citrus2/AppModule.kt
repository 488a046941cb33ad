/*
 * Sets up the app's dependency injection: the shared HTTP client, two Retrofit instances and the
 * service, repository and use-case chains built on them, plus app-wide state holders. One
 * OkHttpClient is built from the logging interceptor and a shared builder, and both Retrofit
 * bindings, tagged GUEST and USER_AUTH, use it. Each REST service interface is created from one
 * tagged Retrofit, wrapped in a repository implementation, and then in a use case. Every binding
 * is a singleton, so each object is built once, when it is first retrieved, and reused after that.
 */
package it.melvaro.citrus2

import androidx.annotation.Keep
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import it.melvaro.citrus2.app.data.notifications.EbbyLiveDataHolder
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.repository.EbbyNotificheRepository
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase.EbbyNotificheUsecase
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.restservice.EbbyNotificheRepositoryImpl
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.restservice.EbbyNotificheRestServiceClaim
import it.melvaro.citrus2.app.data.repository.GlobalRepositoryImpl
import it.melvaro.citrus2.app.data.repository.GuestRepositoryImpl
import it.melvaro.citrus2.app.data.retrofit.CredentialInterceptor
import it.melvaro.citrus2.app.data.retrofit.service.GlobalRestServiceClaim
import it.melvaro.citrus2.app.data.retrofit.service.GuestRestServiceClaim
import it.melvaro.citrus2.app.domain.repository.GlobalRepository
import it.melvaro.citrus2.app.domain.repository.GuestRepository
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.domain.usecase.GuestUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.utils.gson.GsonBuilderUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
val appModule = Kodein.Module(name = "appModule"){
    bind<HttpLoggingInterceptor>() with singleton {
        HttpLoggingInterceptor().apply {
            // BODY logs full request and response bodies in debug builds. Release builds log
            // nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    // Both tagged Retrofit bindings start from this same builder instance.
    bind<Retrofit.Builder>() with singleton { Retrofit.Builder() }
    bind<OkHttpClient.Builder>() with singleton { OkHttpClient.Builder() }
    // Each timeout is 30 seconds. OkHttp runs application interceptors in the order they are
    // added, so the logging interceptor sees each request before CredentialInterceptor handles it.
    // Stetho is a network interceptor, so it sees the request at the network level. The two
    // instance() arguments are resolved by their parameter types. lazy gives the interceptor a
    // container handle whose bindings are resolved only when used, not when the client is built.
    bind<OkHttpClient>() with singleton {
        instance<OkHttpClient.Builder>()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(instance<HttpLoggingInterceptor>())
            .addNetworkInterceptor(StethoInterceptor()) //debug
            .addInterceptor(CredentialInterceptor(
                instance(),
                instance(),
                lazy
            )) //auth
            .build()
    }
    // Only the GUEST Retrofit's converter uses this Gson, resolved through instance().
    bind<Gson>() with singleton {
        GsonBuilderUtil.create()
    }
    // The base URL is fixed at build time and ends with a slash, which Retrofit requires for
    // relative endpoint paths.
    bind<Retrofit>(tag = "GUEST") with singleton{
        instance<Retrofit.Builder>()
            .baseUrl("${BuildConfig.BACKEND_ROOT}/claim-iscritto-restful/")
            .addConverterFactory(GsonConverterFactory.create(instance()))
            .client(instance<OkHttpClient>())
            .build()
    }
    // The base URL is read from AuthState.baseContextAuthUser once, when this singleton is first
    // resolved. Later changes to that value do not rebuild this Retrofit. Its converter uses a
    // default Gson, not the bound one.
    bind<Retrofit>(tag = "USER_AUTH") with singleton{
        val state = instance<AuthState>()
        instance<Retrofit.Builder>()
            .baseUrl("${state.baseContextAuthUser.value}/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(instance<OkHttpClient>())
            .build()
    }
    // A single AuthState is shared by everything that injects it, including the USER_AUTH base URL
    // above.
    bind<AuthState>() with singleton{
        AuthState()
    }
    bind<CameraFileHandler>() with singleton{
        CameraFileHandler()
    }
    bind<DDRBin>() with singleton{
        DDRBin()
    }
    bind<PICNavManager>() with singleton{
        PICNavManager(instance())
    }
    bind<PICData>() with singleton{
        PICData()
    }
    bind<ImageManager>() with singleton{
        ImageManager()
    }
    bind<EbbyLiveDataHolder>() with singleton{
        EbbyLiveDataHolder()
    }
    // The notification and global services call the USER_AUTH backend. The guest service calls
    // GUEST.
    bind<EbbyNotificheRestServiceClaim>() with singleton{
        instance<Retrofit>(tag = "USER_AUTH").create(EbbyNotificheRestServiceClaim::class.java)
    }
    bind<EbbyNotificheRepository>() with singleton{
        EbbyNotificheRepositoryImpl(instance<EbbyNotificheRestServiceClaim>())
    }
    bind<EbbyNotificheUsecase>() with singleton{
        // The use case receives a lambda, so the repository is looked up only when the lambda is
        // invoked.
        EbbyNotificheUsecase { instance<EbbyNotificheRepository>() }
    }
    bind<GuestRestServiceClaim>() with singleton{
        instance<Retrofit>(tag = "GUEST").create(GuestRestServiceClaim::class.java)
    }
    bind<GuestRepository>() with singleton{
        GuestRepositoryImpl(instance<GuestRestServiceClaim>())
    }
    bind<GuestUseCase>() with singleton{
        GuestUseCase { instance<GuestRepository>() }
    }
    bind<FirebaseAnalytics>() with singleton{
        // instance() resolves the Context that getInstance expects from the container.
        FirebaseAnalytics.getInstance(instance())
    }
    bind<DeviceBin>() with singleton{
        DeviceBin()
    }
    bind<GlobalRestServiceClaim>() with singleton{
        instance<Retrofit>(tag = "USER_AUTH").create(GlobalRestServiceClaim::class.java)
    }
    bind<GlobalRepository>() with singleton{
        GlobalRepositoryImpl(instance<GlobalRestServiceClaim>())
    }
    bind<GlobalUseCase>() with singleton{
        GlobalUseCase { instance<GlobalRepository>() }
    }
    bind<DocumentoBin>() with singleton{
        DocumentoBin()
    }
}

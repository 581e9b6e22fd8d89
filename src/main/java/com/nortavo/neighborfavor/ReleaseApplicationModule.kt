/*
 * Hilt module, installed in SingletonComponent, that supplies the release build's environment
 * repository, location manager, activity container and login decoration. None of its methods has a
 * scope annotation, so Dagger calls them again for each injection and every consumer gets its own
 * instance.
 */
package com.nortavo.neighborfavor

import android.app.Application
import android.view.ViewGroup
import android.widget.EditText
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer
import com.nortavo.neighborfavor.feature.biometrics.login.LoginDecorator
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.location.ReleaseLocationManager
import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository
import com.nortavo.neighborfavor.ui.base.ReleaseActivityContainer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleaseApplicationModule {

    @Provides
    fun providesEnvironmentRepository(): EnvironmentsRepository = EnvironmentsRepository()

    @Provides
    fun locationManager(application: Application): LocationManager = ReleaseLocationManager(application)

    @Provides
    fun viewContainer(): ViewContainer = ReleaseActivityContainer()

    /**
     * The release build puts no debug sign-in accounts in the login screen's picker.
     */
    @Provides
    fun provideReleaseLoginDecorator(): LoginDecorator = object : LoginDecorator {
        // The empty body leaves the container and both fields exactly as they were passed in.
        override fun process(container: ViewGroup, emailField: EditText, passwordField: EditText) {}
    }
}

/*
 * Builds the app-wide dependency container once, when the Application starts, from the application
 * context.
 */
package org.taltaza.recolldroid

import android.app.Application
import org.taltaza.recolldroid.data.AppContainer
import org.taltaza.recolldroid.ui.RecollDroidAppContainer

class RecollDroidApplication : Application() {
    /**
     * Application-wide dependency container, set up in [onCreate].
     */
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        // Reading container before this line runs throws, since it is lateinit.
        container = RecollDroidAppContainer(applicationContext)
    }
}

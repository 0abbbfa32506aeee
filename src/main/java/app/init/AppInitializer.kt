/*
 * Keeps an initially empty list of Initializable objects and is itself Initializable.
 */
package app.init

import android.app.Application
import app.ads.api.init.Initializable

class AppInitializer(application: Application) : Initializable {
    private val initializers = ArrayList<Initializable>()
}

/*
 * Opens a resource as a stream for a path. The SettingsPresenter class loader is tried first, then
 * the system class loader. The result is null only when neither finds the resource.
 */
package app.presenter

import app.settings.SettingsPresenter
import java.io.InputStream

internal class LoadResourceReference(private val receiver: SettingsPresenter) :
    (String) -> InputStream? {
override fun invoke(path: String): InputStream? {
        val loader = SettingsPresenter::class.java.classLoader
        return loader?.getResourceAsStream(path) ?: ClassLoader.getSystemResourceAsStream(path)
    }
}

/*
 * Keeps one map for two roles: string keys hold AtomicReference holders, and model classes map to
 * providers whose instance create returns. asMap returns that same live map.
 */
package app.intents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2

import holders.ReferenceStore

import inject.InstanceProvider

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class ViewModelFactory(
	private val viewModels: MutableMap<Any?, Any?> = HashMap()
) : W_2, ReferenceStore {

	fun getOrCreateHolder(key: String?): AtomicReference<Any?> {
		return synchronized(this) {
			// Only the first call for a key stores a holder, so repeated calls with "a" return the
			// same reference.
			if (!viewModels.containsKey(key)) {
				val reference = AtomicReference<Any?>()
				viewModels[key] = reference
			}
			viewModels[key] as AtomicReference<Any?>
		}
	}

	override fun <T : ViewModel> create(modelClass: Class<T>): T = (viewModels[modelClass] as InstanceProvider<*>?)?.get() as T

	override fun asMap(): Map<Any?, Any?> = viewModels

}

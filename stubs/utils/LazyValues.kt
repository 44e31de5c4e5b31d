// Stand-in: lets a property delegate to a storage.LazyValue ("val x by lazyValue").
package utils

import kotlin.reflect.KProperty
import storage.LazyValue

operator fun <T> LazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

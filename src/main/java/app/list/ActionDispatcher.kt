/*
 * A function reference that forwards one value to a view's render callback or to an Rx Subject,
 * chosen by variant. The owner class, name and signature given to the superclass only describe the
 * reference; invoke does the forwarding.
 */
package app.list

import app.functions.OneArgFunction
import io.reactivex.subjects.Subject
import kotlin.jvm.internal.FunctionReferenceImpl

// Variants 1 and 3 are bound to the view's render method (onValueChanged), the others to Subject.onNext
class ActionDispatcher(val variant: Int, receiver: Any?) : FunctionReferenceImpl(
  1, receiver,
  when (variant) {
    1 -> ValueListener::class.java
    3 -> ValueObserver::class.java
    else -> Subject::class.java
  }, when (variant) {
    1 -> "render"
    3 -> "render"
    else -> "onNext"
  }, when (variant) {
    1 -> "render(Ljava/lang/Object;)V"
    3 -> "render(Ljava/lang/Object;)V"
    else -> "onNext(Ljava/lang/Object;)V"
  }, 0), OneArgFunction {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any) {
    // Any variant other than 1 or 3 expects a Subject receiver, and another receiver type fails
    // the cast.
    val r = receiver
    when (variant) {
      1 -> (r as ValueListener).onValueChanged(value)
      3 -> (r as ValueObserver).onValueChanged(value)
      else -> (r as Subject<Any>).onNext(value)
    }
  }
}

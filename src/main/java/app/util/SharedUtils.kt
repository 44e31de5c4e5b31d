/*
 * Gathers helpers in the companion object of an abstract class, alongside a set of open callbacks
 * whose default bodies do nothing. The helpers cover Android UI and resources, Rx and Realm stream
 * adapters, coroutine resumption, UTF-8 validation, a byte-string trie encoder, name derivation
 * and declaration lookups over a type and declaration model. The companion holds no fields, so the
 * helpers share no state and can be called in any order. The only links between them are internal
 * delegations: findMalformedUtf8 hands incomplete tails to decodeUtf8Tail and combineUtf8Bytes,
 * resolveThemeAttr uses resolveColor, and alphaFromFraction uses coerceToRange. buildTrie,
 * buildNestedTypeArguments and findClassByFqName call themselves to walk nested structure.
 */
package app.util

import adcore.AdError
import adrequest.LoadAdError
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import annotations.AnnotationSet
import annotations.CombinedAnnotationSet
import app.ads.NativeAdHolder
import arrays.ArrayWrapper
import bytes.ByteSequence
import bytes.WriteBuffer
import callables.ReflectCaller
import callbacks.EventPayload
import callbacks.ItemPayload
import callbacks.MessagePayload
import callbacks.ResultPayload
import callbacks.StatePayload
import checks.DescriptorCheck
import classfinder.BinaryClass
import classfinder.ClassFinder
import classfinder.RuntimeClassFinder
import com.google.android.gms.internal.ads.Xb
import com.google.android.gms.internal.ads.ud
import com.google.android.gms.internal.measurement.o1_2
import coroutines.DispatchingContinuation
import coroutines.ResumableTask
import coroutines.ThreadContexts
import coroutines.UndispatchedSupport
import declarations.CallableDeclaration
import declarations.CapturedTypeParameter
import declarations.ClassDeclaration
import declarations.ConstructorDeclaration
import declarations.Declaration
import declarations.FunctionDeclaration
import declarations.GenericClassifierDeclaration
import declarations.ModuleDeclaration
import declarations.TypeParameterDeclaration
import ezvcard.VCard
import interstitial.AdmobInterstitialAd
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.Collections
import javamodel.AnnotationOwner
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlinx.coroutines.suspendCancellableCoroutine
import lazyannotations.LazyAnnotationSet
import lookup.LookupSource
import mapping.CompanionObjectIds
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import packages.PackageView
import pooling.ListenerHolder
import pooling.ListenerRelease
import realmdata.LiveCollection
import reflectannotations.ReflectClassIds
import reflectannotations.RuntimeAnnotation
import repositories.ResultsRepository
import repositories.ResultsRepositoryImpl
import requests.Request
import resolve.DeclarationUtils
import resolvers.ResolverContext
import resolveutil.DeclarationLookup
import results.Failure
import rx.SingleValueObserver
import scopes.DeclarationScope
import scopes.KindFilter
import storage.LazyValue
import typeinfo.NestedTypeArguments
import types.ErrorTypes
import types.TypeInfo
import com.belmerel.emoji.sms.R

abstract class SharedUtils {

    companion object {
        /**
         * Shows a toast
         *
         * @param messageId
         */
        @JvmStatic
        fun showToast(context: Context, messageId: Int) {
            Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
        }

        /**
         * Shows a toast
         *
         * @param message
         */
        @JvmStatic
        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Suspends the caller and subscribes a SingleValueObserver, built with the continuation,
         * to the subject; when and with what value the caller resumes depends on that observer.
         * Because suspendCancellableCoroutine is used, the coroutine can be cancelled while it
         * waits.
         */
        @JvmStatic
        suspend fun <T> awaitFirst(subject: Subject<T>): T = suspendCancellableCoroutine { continuation ->
            subject.subscribe(SingleValueObserver(continuation, null))
        }

        /**
         * Converts via Flowable.toObservable, which drops backpressure: the returned Observable
         * passes on every item the collection's flowable emits.
         */
        @JvmStatic
        fun flowableToObservable(collection: LiveCollection): Observable<*> {
            return collection.asFlowable().toObservable()
        }

        /**
         * Takes the task's state once and derives a single Result from it: a failure when
         * getExceptionalResult finds an exception, otherwise the successful value read from the
         * same state, so both reads see one snapshot.
         */
        @JvmStatic
        fun <T> resumeWith(task: ResumableTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<T> =
                if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))
            // On the undispatched path the delegate must be a DispatchingContinuation, or the cast
            // throws ClassCastException. Its inner continuation is resumed directly on the current
            // thread after the context's thread-local elements are installed through
            // ThreadContexts.update.
            if (undispatched) {
                val dispatched = delegate as DispatchingContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = ThreadContexts.update(context, dispatched.countOrElement)
                // When update reports that elements were installed, UndispatchedSupport may return
                // a completion that takes over clearing them. With no completion the finally block
                // restores the old values itself; with one, it restores only when
                // clearThreadContext returns true.
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_ELEMENTS) {
                    UndispatchedSupport.updateCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                }
            } else {
                // The dispatched path leaves any thread switching to the delegate's own
                // resumeWith.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Failure = Failure(exception)

        /**
         * Pairs with createFailure: a Failure produced there makes this rethrow its exception,
         * while any other value, null included, returns normally.
         */
        @JvmStatic
        fun throwIfFailure(result: Any?) {
            if (result is Failure) {
                throw result.exception
            }
        }

        /**
         * Realm's `in` takes boxed values, so the primitive array is copied element by element
         * into a Long array of the same size.
         */
        @JvmStatic
        fun queryInLongs(query: RealmQuery<*>, fieldName: String, values: LongArray) {
            // With no values, the query is narrowed with equalTo on -1 instead of calling `in`
            // with an empty array, so it matches only rows whose field holds -1.
            if (values.isEmpty()) {
                query.equalTo(fieldName, -1L)
            } else {
                val longs = arrayOfNulls<Long>(values.size)
                for (i in values.indices) {
                    longs[i] = values[i]
                }
                query.`in`(fieldName, longs)
            }
        }

        /**
         * Inverts the check: a descriptor that passes yields null and one that fails yields the
         * check's description, so a non-null result marks a failure.
         */
        @JvmStatic
        fun describeUnlessExcluded(check: DescriptorCheck, functionDescriptor: FunctionDeclaration): String? =
            if (!check.check(functionDescriptor)) check.description else null

        /**
         * Passes false as the third argument of LazyAnnotationSet, so every set made here shares
         * that setting.
         */
        @JvmStatic
        fun wrapAnnotations(
            context: ResolverContext,
            annotationsOwner: AnnotationOwner
        ): LazyAnnotationSet = LazyAnnotationSet(context, annotationsOwner, false)

        @JvmStatic
        fun getVersionCode(context: Context): Int {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }

        /**
         * Picks the first available label: the formatted name's value, else the text of the first
         * telephone number, else the value of the first email. Null or empty lists fall through
         * via firstOrNull, and null is returned when all three are missing. A non-null formatted
         * name is returned as is, even when empty.
         */
        @JvmStatic
        fun getDisplayName(vCard: VCard): String? {
            var displayName: String?

            displayName = vCard.formattedName?.value
            if (displayName != null) {
                return displayName
            }

            displayName = vCard.telephoneNumbers?.firstOrNull()?.text

            if (displayName == null) {
                displayName = vCard.emails?.firstOrNull()?.value
            }
            return displayName
        }

        /**
         * Checks UTF-8 well-formedness: 0 if complete, -1 if malformed,
         * otherwise the state of an incomplete trailing sequence.
         */
        @JvmStatic
        fun findMalformedUtf8(bytes: ByteArray, start: Int, end: Int): Int {
            // First skips the leading run of bytes that are non-negative as signed values (ASCII).
            // If that run reaches end, 0 is returned without entering the main loop.
            var i: Int
            i = start
            while (i < end && bytes[i].toInt() >= 0) { i += 1 }
            if (i >= end) return 0
            loop@ while (i < end) {
                val b0 = bytes[i++]
                if (b0.toInt() >= 0) {
                    continue@loop
                } else if (b0.toInt() < -32) {
                    // Reached for signed leads below -32, the two-byte range 0x80..0xDF unsigned.
                    // With no byte left, the lead itself is returned as the pending state.
                    // Otherwise a lead below -62 (0x80..0xC1) or a second byte above -65 (outside
                    // 0x80..0xBF) is malformed. Example: C3 A9 reads as -61, -87 and passes, while
                    // a lone trailing C3 returns -61.
                    if (i >= end) return b0.toInt()
                    if ((b0.toInt() < -62) || (bytes[i++].toInt() > -65)) return -1
                } else if (b0.toInt() < -16) {
                    // Reached for leads -32..-17 (0xE0..0xEF), which start three-byte sequences;
                    // with fewer than two bytes after the lead, the tail is handed to
                    // decodeUtf8Tail.
                    if (i >= end - 1) return decodeUtf8Tail(bytes, i, end)

                    var b1 = bytes[i++]
                    // Rejects a second byte that is not a continuation byte, an overlong form
                    // (lead 0xE0 with a second byte below 0xA0), the surrogate range (lead 0xED
                    // with a second byte of 0xA0 or above) and a bad third byte.
                    if (b1.toInt() > -65 || b0.toInt() == -32 && b1.toInt() < -96 || b0.toInt() == -19 && b1.toInt() >= -96 || (bytes[i++].toInt() > -65)) return -1
                } else {
                    // Leads of -16 and up (0xF0..0xFF) start four-byte sequences; with fewer than
                    // three bytes after the lead, the tail goes to decodeUtf8Tail.
                    if (i >= end - 2) return decodeUtf8Tail(bytes, i, end)

                    var b1 = bytes[i++]
                    // The shift expression combines the lead's low bits with the second byte and
                    // is non-zero for pairs outside the valid four-byte ranges. The other checks
                    // require continuation bytes in the second, third and fourth positions.
                    if (b1.toInt() > -65 || ((b0.toInt() shl 28) + (b1.toInt() + 112)) shr 30 != 0 || (bytes[i++].toInt() > -65) || (bytes[i++].toInt() > -65)) return -1
                }
            }
            return 0
        }

        /**
         * i points just past the lead byte, so bytes[i - 1] is the lead and end - i counts the
         * bytes of the sequence that are present. Returns -1 for malformed input, otherwise the
         * present bytes packed by xor and shifts into one state value. The else branch cannot be
         * reached from the callers above, which pass only 0 to 2 remaining bytes.
         */
        @JvmStatic
        fun decodeUtf8Tail(bytes: ByteArray, i: Int, end: Int): Int =
            when (end - i) {
                // With only the lead present, a lead above -12 (above 0xF4 unsigned) can never be
                // valid, so -1 is returned.
                0 -> if (bytes[i - 1].toInt() > -12) -1 else bytes[i - 1].toInt()
                1 -> combineUtf8Bytes(bytes[i - 1].toInt(), bytes[i].toInt())
                // Two bytes after a four-byte lead: both must be continuation bytes and the lead
                // no higher than 0xF4. They are packed with the lead in the low byte and the next
                // two bytes shifted by 8 and 16.
                2 -> if ((bytes[i - 1].toInt() > -12) || (bytes[i].toInt() > -65) || (bytes[i + 1].toInt() > -65)) -1 else ((bytes[i].toInt() shl 8) xor bytes[i - 1].toInt() xor (bytes[i + 1].toInt() shl 16))
                else -> throw AssertionError()
            }

        /**
         * Packs a lead and one continuation byte as byte0 xor (byte1 shl 8), or returns -1 when
         * the lead is above 0xF4 or byte1 is not a continuation byte.
         */
        @JvmStatic
        fun combineUtf8Bytes(byte0: Int, byte1: Int): Int =
            if (byte0 > -12 || (byte1 > -65)) -1 else (byte0 xor (byte1 shl 8))

        /**
         * RxJava's map cannot emit null, so each mapped value is wrapped with listOfNotNull. Nulls
         * become empty lists, which filter drops, and the rest are unwrapped with first.
         */
        @JvmStatic
        fun <T, R : Any> mapAndFilterFlowable(flowable: Flowable<T>, mapper: (T) -> R?): Flowable<R> {
            return flowable
                .map { listOfNotNull(mapper(it)) }
                .filter { it.isNotEmpty() }
                .map { it.first() }
        }

        /**
         * Same null-dropping chain as mapAndFilterFlowable, applied to an Observable.
         */
        @JvmStatic
        fun <T, R : Any> mapAndFilterObservable(observable: Observable<T>, mapper: (T) -> R?): Observable<R> {
            return observable
                .map { listOfNotNull(mapper(it)) }
                .filter { it.isNotEmpty() }
                .map { it.first() }
        }

        /**
         * Returns a capacity that holds elementCount entries under a 0.75 load factor without
         * resizing. Negative counts come back unchanged and counts under 3 get one more. Larger
         * counts get count / 0.75 + 1, so 6 gives 9 and 12 gives 17. From 2^30 upward the result
         * saturates at Int.MAX_VALUE.
         */
        @JvmStatic
        fun growCapacity(elementCount: Int): Int {
            val capacity = elementCount
            return when {
                capacity < 0 -> capacity
                capacity < 3 -> capacity + 1
                capacity < 1073741824 -> (capacity / 0.75F + 1.0F).toInt()
                else -> Int.MAX_VALUE
            }
        }

        /**
         * Same conversion as flowableToObservable, taking RealmResults directly.
         */
        @JvmStatic
        fun asObservable(results: RealmResults<*>): Observable<*> {
            return results.asFlowable().toObservable()
        }

        /**
         * Turns a method name that starts with prefix, followed by a character that is not
         * lowercase, into a new name. Special names, names that equal or do not start with prefix,
         * and names whose next character is a-z all yield null; with prefix "get", for instance,
         * "getter" is rejected because of the 't'.
         */
        @JvmStatic
        fun deriveClassName(methodName: SimpleName, prefix: String, addPrefix: String?, mask: Int): SimpleName? {
            // mask bits 4 and 8 select the default values of the prefix removal and the added prefix
            val removePrefix = (mask and 4) != 0
            // When addPrefix survives the mask, the prefix is swapped for it and the rest is kept
            // as written, so "getName" with addPrefix "set" becomes "setName". This check runs
            // before removePrefix is consulted.
            val prefixToAdd = if ((mask and 8) != 0) null else addPrefix
            if (methodName.isSpecial) return null
            val identifier = methodName.asString()
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
            val charAfterPrefix = identifier[prefix.length]
            if (charAfterPrefix in 'a'..'z') return null
            if (prefixToAdd != null) {
                return SimpleName.identifier(prefixToAdd + identifier.removePrefix(prefix))
            }
            // Without removal, the original name is returned unchanged.
            if (!removePrefix) return methodName
            var name = identifier.removePrefix(prefix)
            // Lowercases the leading capital run. A single capital just lowercases the first
            // letter, so "getName" gives "name" and "getX" gives "x". A longer run keeps its last
            // capital for the next word, so "getURLValue" gives "urlValue". A rest made only of
            // capitals, such as in "getURL", gives "url".
            if (name.isNotEmpty() && name[0] in 'A'..'Z') {
                if (name.length != 1 && name[1] in 'A'..'Z') {
                    val firstLowerCase = name.indices.firstOrNull { name[it] !in 'A'..'Z' }
                    name = if (firstLowerCase == null) {
                        name.lowercase()
                    } else {
                        val lastUpperCase = firstLowerCase - 1
                        name.substring(0, lastUpperCase).lowercase() + name.substring(lastUpperCase)
                    }
                } else if (name.isNotEmpty()) {
                    val first = name[0]
                    if (first in 'A'..'Z') {
                        name = Character.toLowerCase(first).toString() + name.substring(1)
                    }
                }
            }
            // The result must still be a valid identifier; a rest that starts with a digit, for
            // example, is left unchanged and decided here.
            return if (SimpleName.isValidIdentifier(name)) SimpleName.identifier(name) else null
        }

        /**
         * Resolves the attribute against the theme, following references, then reads its
         * resourceId as a color through resolveColor. The result is 0 only when the theme lacks
         * the attribute or resolveColor yields 0.
         */
        @JvmStatic
        fun resolveThemeAttr(context: Context, attrRes: Int): Int {
            val outValue = TypedValue()
            val success = context.theme.resolveAttribute(attrRes, outValue, true)
            if (success) {
                val rootColor = resolveColor(context, outValue.resourceId)
                if (rootColor != 0) {
                    return rootColor
                } else {
                    return 0
                }
            }
            return 0
        }

        @JvmStatic
        fun resolveThemeResourceId(context: Context): Int {
            val outValue: TypedValue = TypedValue()
            // Looks up one fixed theme attribute by its numeric id and returns its resourceId, or
            // 0 when the theme lacks it.
            val success = context.theme.resolveAttribute(2130969608, outValue, true)
            if (success) {
                return outValue.resourceId
            }

            return 0
        }

        @JvmStatic
        fun resolveColor(context: Context, colorResource: Int): Int {
            // A color read that tryOrNull turns into null falls back to -16777216.
            return tryOrNull(true) { ContextCompat.getColor(context, colorResource) } ?: -16777216
        }

        /**
         * Keeps the color's RGB bits and replaces its top byte with alpha, so 0x112233 with alpha
         * 128 gives 0x80112233. Only the low 8 bits of alpha survive the shift, so values above
         * 255 wrap.
         */
        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            return color and 0x00FFFFFF or (alpha shl 24)
        }

        /**
         * Visits the view and every descendant through allViews. Each one gets a ListenerHolder
         * tag, created and stored when absent, and every listener in that holder is then released
         * from last to first.
         */
        @JvmStatic
        fun clearViewTags(view: View) {
            for (child in view.allViews) {
                var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
                if (holder == null) {
                    holder = ListenerHolder()
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.listeners
                val lastIndex = listeners.lastIndex
                for (index in lastIndex downTo 0) {
                    ListenerRelease.release(listeners[index])
                }
            }
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        /**
         * True only for a companion object whose class id has an outer id listed in
         * CompanionObjectIds.ids; any other declaration gives false.
         */
        @JvmStatic
        fun isMappedCompanionObject(classDeclaration: ClassDeclaration): Boolean {
            if (DeclarationUtils.isCompanionObject(classDeclaration)) {
                val classId = DeclarationLookup.classIdOf(classDeclaration)
                if (classId?.outerId in CompanionObjectIds.ids) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun wrapArray(array: Array<Any?>): ArrayWrapper {
            return ArrayWrapper(array)
        }

        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            // Collections.singletonMap returns an immutable map with exactly this one entry; put
            // and remove throw UnsupportedOperationException.
            return Collections.singletonMap(pair.first, pair.second)
        }

        /** Converts an sRGB channel value (0..255) to linear light. */
        @JvmStatic
        fun toLinearChannel(channel: Int): Float {
            // Applies the sRGB transfer curve. Fractions below 0.03928 of full scale are divided
            // by 12.92, and higher ones go through ((f + 0.055) / 1.055)^2.4. For example, 10
            // gives 10 / 255 / 12.92, about 0.00304, and 255 gives 1.0.
            val fraction = channel / 255.0F
            return if (fraction < 0.03928F) fraction / 12.92F else Math.pow((fraction + 0.055) / 1.055, 2.4).toFloat()
        }

        /**
         * Throws IllegalArgumentException with "<name> can not be null" for a null value and does
         * nothing otherwise.
         */
        @JvmStatic
        fun requireArgument(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException(name + " can not be null")
            }
        }

        /**
         * Splits a type's flat argument list among a classifier and the classifiers that contain
         * it, starting at index. An inner classifier takes as many arguments as it declares and
         * recurses into its containing classifier from toIndex. A non-inner classifier takes all
         * the rest and ends the chain. For Outer<A>.Inner<B> with arguments [B, A], Inner gets [B]
         * and Outer gets [A]. A null or error classifier gives null.
         */
        @JvmStatic
        fun buildNestedTypeArguments(
            type: TypeInfo,
            classifier: GenericClassifierDeclaration?,
            index: Int
        ): NestedTypeArguments? {
            if (classifier == null || ErrorTypes.isError(classifier)) return null
            val toIndex = classifier.declaredTypeParameters.size + index
            if (!classifier.isInner) {
                // the result of this check is not used
                if (toIndex != type.arguments.size) {
                    DeclarationUtils.isLocal(classifier)
                }
                return NestedTypeArguments(classifier, type.arguments.subList(index, type.arguments.size), null)
            }
            val arguments = type.arguments.subList(index, toIndex)
            return NestedTypeArguments(
                classifier,
                arguments,
                buildNestedTypeArguments(type, classifier.containingDeclaration as? GenericClassifierDeclaration, toIndex)
            )
        }

        /** Writes the trie node for byteStrings[fromIndex until toIndex] into node. */
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: WriteBuffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // Each call encodes the range's strings from byteStringOffset on. The range must be
            // non-empty, every string at least byteStringOffset long, and the strings ordered so
            // that equal bytes at each offset sit together and a string ending here comes first.
            // Offsets count 4-byte ints from the start of the whole output, which is why node.size
            // is divided by 4 and nodeOffset is added.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // A string that ends exactly at this offset becomes the node's prefix index and leaves
            // the range; otherwise -1 goes into that slot.
            if (byteStringOffset == first.size) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            }
            val childNodes: WriteBuffer
            // When the range's bytes differ here, a select node is written: the choice count, the
            // prefix index, the distinct bytes in order, then one slot per choice. The children
            // start after these 2 + 2 * count ints.
            if (first.getByte(byteStringOffset) != last.getByte(byteStringOffset)) {
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(byteStringOffset) != byteStrings[i].getByte(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                val childNodesOffset = selectChoiceCount * 2 + (node.size / 4L + nodeOffset + 2)
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].getByte(byteStringOffset)
                    if (i == from || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                childNodes = WriteBuffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A choice made of a single string that ends after this byte stores that
                    // string's index directly. Any other choice stores its child's offset negated,
                    // which keeps it apart from non-negative indexes, and the child is encoded
                    // into childNodes.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
            } else {
                // All strings share this byte, so a scan node is written instead: minus the common
                // prefix length, the prefix index, the prefix bytes, then one slot. Comparing only
                // first and last relies on the ordering. For example, "ab" and "ac" at offset 0
                // with nodeOffset 0 give [-1, -1, 'a', -4], and the select node over 'b' and 'c'
                // that follows at int 4 holds both indexes.
                var prefixLength = 0
                val min = Math.min(first.size, last.size)
                var position = byteStringOffset
                while (position < min && first.getByte(position) == last.getByte(position)) {
                    prefixLength++
                    position++
                }
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + prefixLength + 1L
                node.writeInt(-prefixLength)
                node.writeInt(prefixIndex)
                val endOffset = byteStringOffset + prefixLength
                for (i in byteStringOffset until endOffset) {
                    node.writeInt(first.getByte(i).toInt() and 0xff)
                }
                // A single remaining string must end exactly after the prefix, which is checked,
                // and its index fills the slot with no child.
                if (from + 1 == toIndex) {
                    check(endOffset == byteStrings[from].size)
                    node.writeInt(indexes[from])
                    return
                }
                childNodes = WriteBuffer()
                // childNodes is still empty here, so the slot holds the negated childNodesOffset.
                node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                buildTrie(childNodesOffset, childNodes, endOffset, byteStrings, from, toIndex, indexes)
            }
            // Children are appended after this node's own ints, matching the offsets computed
            // above.
            node.write(childNodes)
        }

        /**
         * Throws IllegalArgumentException naming both counts when args.size differs from the value
         * o1_2.C gives for the callable.
         */
        @JvmStatic
        fun checkArguments(callable: ReflectCaller, args: Array<Any?>) {
            if (o1_2.C(callable) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects ${o1_2.C(callable)} arguments, but ${args.size} were provided."
                )
            }
        }

        /**
         * Maps 0..1 to 0..255 with rounding: 0.5 gives 128 (127.5 + 0.5). Values outside 0..1 are
         * clamped by coerceToRange, so 1.2 gives 255 and -0.1 gives 0.
         */
        @JvmStatic
        fun alphaFromFraction(fraction: Float): Int {
            return coerceToRange((fraction * 255.0F + 0.5F).toInt(), 255)
        }

        @JvmStatic
        fun clampUnit(value: Float): Float {
            // NaN fails both comparisons and is returned as NaN.
            if (value < 0.0F) {
                return 0.0F
            }
            if (value > 1.0F) {
                return 1.0F
            }
            return value
        }

        /**
         * Builds the half-open range from start until end; 2 and 5 give 2..4, and start >= end
         * gives an empty range. An end of Int.MIN_VALUE returns EMPTY, because end - 1 would
         * overflow to Int.MAX_VALUE.
         */
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        /**
         * Clamps to 0..maximum; a negative maximum would make that range empty, so
         * IllegalArgumentException is thrown first.
         */
        @JvmStatic
        fun coerceToRange(value: Int, maximum: Int): Int {
            if (maximum < 0) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum 0."
                )
            }
            if (value < 0) {
                return 0
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * An empty side is dropped and the other set is returned as is without wrapping; only two
         * non-empty sets are combined.
         */
        @JvmStatic
        fun composeAnnotations(first: AnnotationSet, second: AnnotationSet): AnnotationSet {
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return CombinedAnnotationSet(arrayOf(first, second))
        }

        /**
         * A non-inner declaration that is not nested in a callable has only its declared
         * parameters.
         */
        @JvmStatic
        fun collectTypeParameters(declaration: GenericClassifierDeclaration): List<TypeParameterDeclaration> {
            val declaredParameters = declaration.declaredTypeParameters
            if (!declaration.isInner && declaration.containingDeclaration !is CallableDeclaration) {
                return declaredParameters
            }
            // Walks outward from the parent for as long as the declarations are callables, so only
            // the directly enclosing run of functions counts; constructors in that run are
            // skipped.
            val parametersFromContainingFunctions =
                generateSequence<Declaration>(declaration) { it.containingDeclaration }
                    .drop(1)
                    .takeWhile { it is CallableDeclaration }
                    .filter { it !is ConstructorDeclaration }
                    .flatMap { (it as CallableDeclaration).typeParameters.asSequence() }
                    .toList()
            // The nearest ClassDeclaration ancestor, at any depth, supplies its type constructor's
            // parameters; with no such ancestor, the list is empty.
            val containingClass = generateSequence<Declaration>(declaration) { it.containingDeclaration }
                .drop(1)
                .firstOrNull { it is ClassDeclaration } as ClassDeclaration?
            val containingClassTypeConstructorParameters =
                containingClass?.typeConstructor?.parameters ?: emptyList()
            if (parametersFromContainingFunctions.isEmpty() && containingClassTypeConstructorParameters.isEmpty()) {
                return declaration.declaredTypeParameters
            }
            // The result lists the declaration's own parameters first, then those of the
            // enclosing functions, then the containing class's type constructor parameters.
            val capturedParameters = parametersFromContainingFunctions + containingClassTypeConstructorParameters
            // Each captured parameter is wrapped in a CapturedTypeParameter given the declaration
            // and declaredParameters.size.
            val additional = capturedParameters.map {
                CapturedTypeParameter(it, declaration, declaredParameters.size)
            }
            return declaredParameters + additional
        }

        /**
         * Scans linearly and returns the first annotation whose class maps to fqName through
         * ReflectClassIds, or null when none matches.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: QualifiedName): RuntimeAnnotation? {
            for (annotation in annotations) {
                if (ReflectClassIds.classIdOf(annotation.annotationClass.java).asQualifiedName() == fqName) {
                    return RuntimeAnnotation(annotation)
                }
            }
            return null
        }

        /**
         * The finder must be a RuntimeClassFinder, or the cast throws ClassCastException; a class
         * it cannot find gives null.
         */
        @JvmStatic
        fun findBinaryClass(finder: ClassFinder, classId: ClassIdentifier): BinaryClass? {
            return (finder as RuntimeClassFinder).findClass(classId)?.binaryClass
        }

        /**
         * Wraps each annotation, in order, into a list presized to the array's length.
         */
        @JvmStatic
        fun toRuntimeAnnotations(annotations: Array<Annotation>): ArrayList<RuntimeAnnotation> {
            val list = ArrayList<RuntimeAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(RuntimeAnnotation(annotation))
            }
            return list
        }

        /**
         * Passes DeclarationScope.ACCEPT_ALL_NAMES, so the declarations are filtered by kind only.
         */
        @JvmStatic
        fun getDeclarations(scope: DeclarationScope, kindFilter: KindFilter, mask: Int): Collection<*> {
            // mask bit 1 selects the default kind filter
            val filter = if ((mask and 1) != 0) KindFilter.DEFAULT else kindFilter
            return scope.getDeclarations(filter, DeclarationScope.ACCEPT_ALL_NAMES)
        }

        /**
         * The cast requires a ResultsRepositoryImpl; any other repository throws
         * ClassCastException.
         */
        @JvmStatic
        fun getResults(repository: ResultsRepository, id: Long): RealmResults<*> {
            return (repository as ResultsRepositoryImpl).getResults(id, "")
        }

        /**
         * Builds a path that begins with "$" from the first stackSize entries. Scopes 1 and 2
         * append "[index]" from pathIndices, scopes 3, 4 and 5 append "." plus the name when it is
         * not null, and other scopes append nothing. Scopes [3, 1], names ["items", null] and
         * indices [0, 2] give "$.items[2]".
         */
        @JvmStatic
        fun buildPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
            val builder = StringBuilder("\$")
            for (i in 0 until stackSize) {
                val scope = stack[i]
                if (scope != 1 && scope != 2) {
                    if (scope == 3 || scope == 4 || scope == 5) {
                        builder.append('.')
                        val name = pathNames[i]
                        if (name != null) {
                            builder.append(name)
                        }
                    }
                } else {
                    builder.append('[')
                    builder.append(pathIndices[i])
                    builder.append(']')
                }
            }
            return builder.toString()
        }

        /**
         * Lets a LazyValue act as a property delegate, so each read of the property calls invoke.
         */
        @JvmStatic
        fun <T> getValue(value: LazyValue<T>, p: KProperty<*>): T {
            return value.invoke()
        }

        /**
         * A root name gives null. Otherwise the name is first looked up as a class in its parent's
         * package. If it is absent, the parent is resolved as a class itself, recursively, and the
         * short name is sought in that class's inner scope. So a.b.C.D is found as a nested class
         * of a.b.C when package a.b.C has no classifier D.
         */
        @JvmStatic
        fun findClassByFqName(module: ModuleDeclaration, fqName: QualifiedName): ClassDeclaration? {
            val location = LookupSource.FROM_BUILTINS
            if (fqName.isRoot()) {
                return null
            }
            // The package returned must be a PackageView, or the cast throws.
            val memberScope = (module.getPackage(fqName.parent()) as PackageView).memberScope
            val classifier = memberScope.getClassifier(fqName.shortName(), location)
            val found = classifier as? ClassDeclaration
            if (found == null) {
                val outerClass = findClassByFqName(module, fqName.parent())
                val innerScope = outerClass?.innerScope
                val nested = if (innerScope != null) {
                    innerScope.getClassifier(fqName.shortName(), location)
                } else {
                    null
                }
                return nested as? ClassDeclaration
            }
            return found
        }
    }

    /**
     * Open callbacks with empty bodies: subclasses override only those they handle, and a call to
     * any other does nothing.
     */
    open fun onBegin() {}

    open fun onEnd() {}

    open fun onEvent(payload: StatePayload) {}

    open fun onEvent(payload: EventPayload) {}

    open fun onEvent(payload: ItemPayload) {}

    open fun onCancel() {}

    open fun onEvent(payload: ResultPayload) {}

    open fun onComplete() {}

    open fun onEvent(payload: ud) {}

    open fun onReset() {}

    open fun onEvent(payload: Xb) {}

    open fun onEvent(payload: MessagePayload) {}

    /**
     * Returns null unless a subclass overrides it.
     */
    open suspend fun process(request: Request): Any? = null

    // The callbacks of an ad's load and show, which the ad classes override as they need;
    // each does nothing here.
    open fun onEvent(error: LoadAdError) {}

    open fun onResult(nativeAd: NativeAdHolder) {}

    open fun onAdLoaded(ad: ud) {}

    open fun onAction(interstitialAd: AdmobInterstitialAd?) {}

    open fun onAdShown() {}

    open fun onAdClosed() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onStop() {}

    open fun onUpdate(error: AdError?) {}

    open fun onConsent(event: app.registry.EmojiPresenter) {}
}

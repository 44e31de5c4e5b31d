/*
 * O_2 bundles many small no-argument lambdas into one class: the integer b picks a branch, and e
 * is the single captured value that the branch casts to the type it needs. invoke() switches on b.
 * Ids 1–4 go through a(), 5 and 8 through f(), and 10 and 17 through d(), and each helper switches
 * on b again. When reached from invoke, each helper's else branch therefore serves the one
 * leftover id (4, 8 or 17). Branches that run only for their side effects return
 * Completion.INSTANCE, and a target whose type doesn't match its id fails with ClassCastException
 * at the cast.
 */
package androidx.lifecycle

import reflection.ExtensionProperty
import reflection.ExtensionPropertyGetter
import reflection.MutableExtensionProperty
import reflection.MutableExtensionPropertyAccessor
import reflection.MutableTopLevelProperty
import reflection.MutableTopLevelPropertyAccessor
import reflection.ReflectedType
import reflection.ReturnTypeResolver
import reflection.TopLevelProperty
import reflection.TopLevelPropertyGetter
import reflection.TwoReceiverProperty
import reflection.TwoReceiverPropertyGetter
import reflection.TypeComputation
import reflection.TypeMapper
import reflection.TypeReference

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.widget.ImageView

import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.belmerel.emoji.sms.common.widget.choosercolor.ControlView
import com.belmerel.emoji.sms.common.widget.choosercolor.HsvView
import com.belmerel.emoji.sms.common.widget.choosercolor.PaletteView
import com.belmerel.emoji.sms.common.widget.choosercolor.SliderView
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService

import bubbles.BubbleStyleController
import channels.ChannelFactory
import colorpicker.ColorState
import compat.ChannelSetup
import compose.ComposeActions
import contacts.ContactRepository
import core.Colors
import core.NotificationManagerImpl
import core.TypeHolder
import coroutines.SuspendContinuation
import descriptors.FunctionInfo
import dialogs.MessageDialog
import functions.NoArgFunction
import groups.GroupsViewModel
import hierarchy.Node
import listutil.ArrayElements
import listutil.Lists
import lists.ItemListController
import misc.Utils
import model.ContactGroup
import notify.NotificationBuilder
import picker.PickerController
import picker.SelectionForwarder
import provider.ContentQuery
import results.Completion
import rxfunctions.AlwaysTrue
import rxfunctions.VoidToUnit
import rxview.ViewLongClickObservable
import schedule.ScheduleActions
import settings.SettingsController
import app.util3.ContentQueries
import system.SystemServices
import typeconv.TypeConversions
import widget.WidgetUpdater

import io.reactivex.Observable
import io.realm.RealmQuery

import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import com.belmerel.emoji.sms.R

class O_2(@JvmField val b: Int, @JvmField val e: Any?) :
    kotlin.jvm.internal.q_2<Any?>(0), NoArgFunction<Any?> {

    /**
     * Ids 1–3 name their view type explicitly. Any other id, which from invoke can only be 4,
     * treats the target as a SliderView.
     */
    fun a(): ColorState {
        val id = b
        val target = e
        return when (id) {
            1 -> com.google.gson.internal.p_2.t(target as ControlView)
            2 -> com.google.gson.internal.p_2.t(target as HsvView)
            3 -> com.google.gson.internal.p_2.t(target as PaletteView)
            else -> com.google.gson.internal.p_2.t(target as SliderView)
        }
    }

    /**
     * Both branches turn view events into Unit emissions through VoidToUnit: id 10 uses the item
     * list's add button, and any other id (17 from invoke) uses long clicks on the settings
     * "about" preference. The binding!! throws if the controller has no binding yet.
     */
    fun d(): Observable<*> {
        val id = b
        val voidToUnit = VoidToUnit.INSTANCE
        val target = e
        return when (id) {
            10 -> {
                val binding = (target as ItemListController).binding!!
                val add = binding.add as ImageView
                com.google.android.exoplayer2.ui.j_2.A(add).map(voidToUnit)
            }
            else -> {
                val binding = (target as SettingsController).binding!!
                val about: PreferenceView = binding.about
                ViewLongClickObservable(0, about, AlwaysTrue.INSTANCE).map(voidToUnit)
            }
        }
    }

    /**
     * Id 5 checks the provider, and any other id (8 from invoke) treats the target as a directory
     * path. For that path it returns mkdirs(), which is false both when creation fails and when
     * the directory already exists.
     */
    fun f(): Boolean? {
        val id = b
        val target = e
        return when (id) {
            5 -> {
                val query = target as ContentQuery
                val context: Context = query.context
                val uri: Uri = query.uri
                val ss = arrayOf("sub_id")
                // The query only succeeds when the provider knows the "sub_id" column
                val cursor: Cursor? = ContentQueries.query(context, uri, ss, null, 56)
                // A null cursor gives null rather than false, so callers see null on failure and
                // true on success. use closes the cursor either way.
                cursor?.use { true }
            }
            else -> File(target as String).mkdirs()
        }
    }

    override operator fun invoke(): Any? {
        val dummy = Completion.INSTANCE
        val id = b
        val target = e
        return when (id) {
            0 -> N_2.e(target as ViewModelStoreOwner)
            1 -> a()
            2 -> a()
            3 -> a()
            4 -> a()
            5 -> f()
            // Type 2 is Phone.TYPE_MOBILE, so the system's localized label is returned. The
            // "Mobile" label would only be used for a custom type.
            6 -> ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                (target as ContactRepository).context.resources, 2, "Mobile"
            ).toString()
            7 -> ContentUris.parseId(target as Uri)
            8 -> f()
            9 -> {
                val notificationManager =
                    (target as RestoreBackupService).notificationManager as NotificationManagerImpl
                val context: Context = notificationManager.context
                // Notification channels exist only from API 26, so on older versions the builder
                // is used without creating one.
                if (Build.VERSION.SDK_INT >= 26) {
                    val name = context.getString(R.string.backup_channel)
                    ChannelSetup.prepare()
                    val channel: NotificationChannel = ChannelFactory.create(name)
                    (SystemServices.notificationService(context) as NotificationManager)
                        .createNotificationChannel(channel)
                }
                val builder = NotificationBuilder(context, "notifications_backup_restore")
                builder.title = NotificationBuilder.limitLength(context.getString(R.string.backup_restoring))
                builder.showWhen = false
                val millis = System.currentTimeMillis()
                val notification: Notification = builder.notification
                notification.`when` = millis
                notification.icon = R.drawable.ic_notification_backup
                builder.color = notificationManager.colors.theme(null).color
                builder.category = "progress"
                builder.priority = -2
                builder.progressMax = 0
                builder.progress = 0
                // With both progress values at 0 and indeterminate set, the bar shows activity
                // without any measured amount.
                builder.indeterminate = true
                builder.addFlag(2)
                // The builder itself is returned, not a built Notification, so the caller can
                // still change it.
                builder
            }
            10 -> d()
            11 -> {
                val controller = target as PickerController
                // hostActivity() is called twice and each result is forced non-null, so this
                // throws if the controller is not attached.
                val activity: Activity = controller.hostActivity()!!
                val context: Context = controller.hostActivity()!!
                val string = context.getString(2131952002)
                val selections = controller.selections
                val forwarder = SelectionForwarder(0, selections)
                MessageDialog(activity, string, forwarder)
            }
            12 -> {
                // Walks up to the topmost node
                var node = target as Node
                // A node with no parent returns itself, and for a → b → root the loop returns
                // root.
                while (true) {
                    val parent = node.parent ?: return node
                    node = parent
                }
            }
            13 -> {
                Utils.showMessage((target as ScheduleActions).context, R.string.gallery_deleted)
                dummy
            }
            14 -> {
                (target as ComposeActions).javaClass
                dummy
            }
            // The theme's lazily computed colour is read as a Number and narrowed to Int.
            15 -> ((target as Colors).theme(null).lazyColor.value as Number).toInt()
            16 -> {
                ((target as GroupsViewModel).repository as ContactRepository).javaClass
                val query: RealmQuery<model.Contact> = io.realm.F_2.W().b0(model.Contact::class.java)
                query.u("name")
                query.j()
            }
            17 -> d()
            18 -> (target as BubbleStyleController).bubbleStyleAdapter.itemClicks
            19 -> AppWidgetManager.getInstance((target as WidgetUpdater).appContext())
            20 -> {
                // Ids 20 and 21 hand back an iterator over the target, for an array and an
                // Iterable respectively.
                val iterator: Iterator<*> = Utils.iterate(target as Array<*>)
                iterator
            }
            21 -> {
                val iterator: Iterator<*> = (target as Iterable<*>).iterator()
                iterator
            }
            22 -> {
                val resolver = target as ReturnTypeResolver
                val callable = resolver.callable
                val descriptor = callable.descriptor()
                val function = descriptor as? FunctionInfo
                var type: Type? = null
                // For example, if the last parameter type is SuspendContinuation<? super String>,
                // its single wildcard argument has lower bound String, and String becomes the
                // result type.
                if (function != null && function.isSuspend) {
                    // A suspend function's result type is the lower bound of the
                    // wildcard argument of its trailing continuation parameter
                    val continuationType =
                        Lists.lastOrNull(callable.caller().parameterTypes()) as? ParameterizedType
                    if (continuationType != null && continuationType.rawType == SuspendContinuation::class.java) {
                        val actualTypeArguments = continuationType.actualTypeArguments
                        val actualTypeArgument = ArrayElements.single(actualTypeArguments) as? WildcardType
                        if (actualTypeArgument != null) {
                            val lowerBounds = actualTypeArgument.lowerBounds
                            if (lowerBounds != null) {
                                type = ArrayElements.first(lowerBounds) as Type?
                            }
                        }
                    }
                }
                // Non-suspend callables, and any mismatch along the suspend path, fall back to the
                // caller's declared return type.
                type ?: resolver.callable.caller().returnType
            }
            // Ids 23–28 wrap a property in the getter or accessor object that matches its
            // mutability and its number of receivers.
            23 -> TopLevelPropertyGetter(target as TopLevelProperty)
            24 -> TypeMapper.map((target as TypeReference).source.resolve())
            25 -> ExtensionPropertyGetter(target as ExtensionProperty)
            26 -> MutableTopLevelPropertyAccessor(target as MutableTopLevelProperty)
            27 -> MutableExtensionPropertyAccessor(target as MutableExtensionProperty)
            28 -> TwoReceiverPropertyGetter(target as TwoReceiverProperty)
            else -> {
                // Every id not listed above ends here. If the reflected type has no supplier, or
                // the supplier yields null, type!! throws NullPointerException before conversion.
                val supplier: TypeComputation? = ((target as TypeHolder).type as ReflectedType).javaTypeSupplier
                var type: Type? = null
                if (supplier != null) {
                    type = supplier.invoke() as Type?
                }
                TypeConversions.convert(type!!)
            }
        }
    }
}

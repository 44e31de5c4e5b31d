/*
 * Routes compose-screen callbacks by `kind`, pairing checks from viewModel.permissionManager with
 * requests through IntentLauncher and PermissionHelper. Kinds 0 and 2 return whether the app holds
 * the default SMS role and request it when it does not. Kind 1 returns whether SEND_SMS is
 * granted. Other kinds push a list action, switch sending mode, or fill the message input.
 */
package app.compose

import app.backup.ListAction
import app.functions.OneArgFunction
import app.installations.UiTaskRunner
import app.intents.IntentLauncher
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import compat.PermissionHelper
import kotlin.jvm.internal.Lambda

/**
 * Represents the lambda which handles permissions actions
 *
 * @param activity the compose activity
 */
class ComposePermissionLambda(
    private val viewModel: ComposeViewModel,
    private val activity: ComposeContract,
    private val kind: Int,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> checkPermission(value as Unit)
        1 -> checkPermission(value as Unit)
        2 -> {
            // The cast only checks that the value is an Int; the number itself is not used.
            value as Int
            viewModel.permissionManager.isDefaultSms().also { isDefaultSmsApp ->
                if (!isDefaultSmsApp) {
                    IntentLauncher.requestDefaultSmsRole(activity as ComposeActivity)
                }
            }
        }
        3 -> {
            // Wraps the list in a ListAction with code 6, then posts UiTaskRunner(3, activity) to
            // run 200 ms later through the message view.
            viewModel.actions.onNext(ListAction((value as List<*>), 6))
            (activity as ComposeActivity).mBinding.message.postDelayed(UiTaskRunner(3, activity), 200L)
            Unit
        }
        4 -> toggleSending(value as Unit)
        5 -> toggleSending(value as Unit)
        else -> {
            with(activity as ComposeActivity) {
                // Pending text from the view model takes priority unless it is blank. For example,
                // a pendingText of "  " counts as blank, so the incoming string is shown instead.
                setMessageText(if (viewModel.pendingText.isBlank()) value as String else viewModel.pendingText)
            }
            Unit
        }
    }

    private fun checkPermission(value: Unit): Boolean = when (kind) {
        0 -> {
            viewModel.permissionManager.isDefaultSms().also { isDefaultSmsApp ->
                if (!isDefaultSmsApp) {
                    IntentLauncher.requestDefaultSmsRole(activity as ComposeActivity)
                }
            }
        }
        else -> {
            viewModel.permissionManager.hasPermission("android.permission.SEND_SMS").also { hasSendSmsPermission ->
                if (!hasSendSmsPermission) {
                    // When SEND_SMS is missing, READ_SMS and SEND_SMS are requested together with
                    // request code 0. The Boolean returned still reflects the state before the
                    // request.
                    PermissionHelper.requestPermissions(
                        activity as ComposeActivity,
                        arrayOf("android.permission.READ_SMS", "android.permission.SEND_SMS"),
                        0
                    )
                }
            }
        }
    }

    /**
     * Kind 4 toggles. If viewModel.isSending is true, it clears the flag and calls
     * setSendingMode(false); otherwise it applies StateTransform.InputContentMapper through
     * newState. Kind 5 clears the flag and calls setSendingMode(true).
     */
    private fun toggleSending(value: Unit) {
        when (kind) {
            4 -> {
                when (viewModel.isSending) {
                    true -> {
                        viewModel.isSending = false
                        (activity as ComposeActivity).setSendingMode(false)
                    }
                    else -> viewModel.newState(StateTransform.InputContentMapper)
                }
            }
            else -> {
                viewModel.isSending = false
                (activity as ComposeActivity).setSendingMode(true)
            }
        }
    }

}

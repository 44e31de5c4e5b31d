/*
 * Runs MainActivity callbacks chosen by branch number. Branch 0 passes the conversation
 * RecyclerView to o1_2.g0, and branch 1 refreshes the conversations. Any other branch opens
 * ComposeActivity with the received map as the "chips" extra. Every branch casts activity to
 * MainActivity, so any other MainContract makes it throw.
 */
package app.main

import android.content.Context
import android.content.Intent
import app.functions.OneArgFunction
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.main.MainActivity

class ActivityCallbacks(
    private val activity: MainContract,
    private val branch: Int
) : (Any?) -> Any?, OneArgFunction {

    override operator fun invoke(o1: Any?): Unit {
        when (branch) {
            0 -> {
                val recyclerView = (activity as MainActivity).mBinding.recyclerView
                o1_2.g0(recyclerView)
            }
            1 -> {
                (activity as MainActivity).refreshConversations()
            }
            else -> {
                // The input must be a HashMap. Since HashMap is Serializable, it goes into the
                // intent whole.
                val map = o1 as HashMap<*, *>
                val context: Context = activity as MainActivity
                val intent = Intent(context, ComposeActivity::class.java)
                intent.putExtra("chips", map)
                context.startActivity(intent)
            }
        }
    }
}

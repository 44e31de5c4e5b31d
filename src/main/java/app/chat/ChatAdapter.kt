/*
 * Adapter that shows chat segments as styled bubbles. h inflates item_chat_message and wraps it in
 * a ChatViewHolder with a click listener. g casts the item at a position to Segment and passes its
 * outgoing flag and text to the row's ChatView. Rows at positions 2 through 5 also get extra
 * spacing from the three spacing fields, which are computed once from the context at construction.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import app.ui2.Segment
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.ChatView
import io.reactivex.subjects.PublishSubject

class ChatAdapter(
    context: Context,
) : DiffBaseAdapter() {
    val topSpacing = j_2.F(context, 12)
    val smallSpacing = j_2.F(context, 4)
    val largeSpacing = j_2.F(context, 14)
    @JvmField val itemClicks = PublishSubject.create<Any>()

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)
        val holder = ChatViewHolder(view)
        // The listener is built with code 22, this adapter and the holder for that row.
        view.setOnClickListener(ActionClickListener(22, this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        val segment = items[position] as Segment
        val chatHolder = holder as ChatViewHolder
        val topGap = topSpacing
        val chatView = chatHolder.binding.txtStyleChat as ChatView
        // Positions 2 and 3 get topSpacing as top margin and in both o1_2.l0 slots, while position
        // 5 uses largeSpacing in those slots instead.
        if (position == 2 || position == 3) {
            val lp = chatView.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = topGap
            chatView.layoutParams = lp
            o1_2.l0(chatView, topGap, topGap, 5)
        }
        chatView.setIsSend(segment.outgoing)
        chatView.setStyleBubble(segment.text)
        if (position == 4) {
            o1_2.l0(chatView, smallSpacing, null, 13)
        }
        if (position == 5) {
            val lp = chatView.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = topGap
            chatView.layoutParams = lp
            val largeGap = largeSpacing
            o1_2.l0(chatView, largeGap, largeGap, 5)
        }
    }
}

/*
 * Builds a fixed palette of 72 colours once and shows each in a PaletteCell. A click reports the
 * colour and its position. selectedIndex is read only when a cell is bound, so after changing it
 * the old and new positions must be redrawn, for example with refreshItem.
 */
package colorpicker

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmerel.emoji.sms.common.widget.choosercolor.element.PaletteCell

/**
 * The swatches of the colour chooser's palette, twelve to a row: a row of greys, then twelve hues
 * in five shades. A tapped swatch goes to [listener] with its position; the swatch at
 * [selectedIndex] is marked.
 */
class PaletteAdapter(private val context: Context) : RecyclerView.Adapter<PaletteAdapter.CellHolder>() {
    val colors: List<Int> = buildList {
        for (step in 0 until 12) {
            // Integer division: step 1 gives 255 - 23 = 232 and step 11 gives 0, so the row runs
            // from white to black.
            val level = 255 - step * 255 / 11
            add(Color.rgb(level, level, level))
        }
        // Each pair is saturation, then value: light tints, then full colour, then darker shades.
        // With hues at 0 and 30 to 330 degrees, position 12 is a light red.
        val shades = listOf(0.25f to 1f, 0.5f to 1f, 1f to 1f, 1f to 0.75f, 1f to 0.5f)
        for ((saturation, value) in shades) {
            for (hue in 0 until 12) {
                add(Color.HSVToColor(floatArrayOf(hue * 30f, saturation, value)))
            }
        }
    }
    var selectedColor = 0
    var selectedIndex = -1
    var listener: ((Int, Int) -> Unit)? = null

    class CellHolder(val cell: PaletteCell) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val holder = CellHolder(PaletteCell(context))
        holder.cell.setOnClickListener {
            // The position is read at click time, and NO_POSITION, a cell that is being removed or
            // not yet laid out, is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.invoke(colors[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        holder.cell.checked = position == selectedIndex
        holder.cell.color = colors[position]
    }

    override fun getItemCount(): Int = colors.size

    fun refreshItem(index: Int) {
        notifyItemChanged(index)
    }
}

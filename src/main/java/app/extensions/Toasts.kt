package app.extensions

import android.content.Context
import android.widget.Toast

/** Shows a short toast of the string resource. */
fun Context.makeToast(res: Int) = Toast.makeText(this, res, Toast.LENGTH_SHORT).show()

/** Shows a short toast of the text. */
fun Context.makeToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

package com.belmerel.emoji.sms.feature.emoji.widget

import android.content.Context
import android.widget.FrameLayout

/** The composer's bottom panel that the emoji keyboard fills: a plain frame of its children. */
open class HVBottomLayout(context: Context) : FrameLayout(context)

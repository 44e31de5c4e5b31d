package com.google.android.gms.internal.measurement

import android.view.View

/** The Kotlin form of [o1_2.n0]. */
fun View.setVisible(visible: Boolean) = o1_2.n0(this, visible)

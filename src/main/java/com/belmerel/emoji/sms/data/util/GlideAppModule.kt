package com.belmerel.emoji.sms.data.util

import android.content.Context
import android.util.Log
import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import k0.k_2
import t6.d0_2

class GlideAppModule : d0_2() {
    /**
     * Only the log level is changed; other builder settings keep their defaults.
     */
    override fun d(context: Context, builder: c_2) {
        // Log level: errors only
        builder.k = Log.ERROR
    }

    /**
     * The registry is left unchanged.
     */
    override fun b0(context: Context, glide: b_2, registry: k_2) {
    }
}

/*
 * Configures Glide app-wide: applyOptions limits logging and registerComponents adds nothing.
 */
package com.belmerel.emoji.sms.data.util

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

class GlideAppModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Log level: errors only
        builder.setLogLevel(Log.ERROR)
    }

    /**
     * Left empty, so Glide keeps its default loaders and decoders.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}

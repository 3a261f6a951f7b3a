/*
 * Registers an AppGlideModule with no overrides, so Glide's annotation processor generates the
 * app's Glide setup with default options.
 */
package com.alneza.huijiance.config

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()

/*
 * Independent helpers used across the app: an MD5 hex encoder, Glide loading with an OSS resize
 * query or from a file, and a colour tint chosen by SDK level. It also builds unique jpg paths
 * under the external "img" folder, draws text watermarks on bitmap copies, simulates presses,
 * toasts Flow errors, sets visibility, and runs a callback once after layout.
 */
package com.alneza.huijiance.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.UiThread
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.alneza.huijiance.R
import com.alneza.huijiance.config.ExceptionHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * 编码为MD5
 * @param text 编码的文本
 * @return
 */
fun encode(text: String): String {
    // Returns 32 lowercase hex characters for the MD5 of the text's UTF-8 bytes, or an empty
    // string if MD5 is unavailable.
    try {
        // 获取MD5实例
        val md = MessageDigest.getInstance("MD5")
        // 计算文本的摘要
        val bytes = md.digest(text.toByteArray())
        val buf = StringBuffer()
        for (aByte in bytes) {
            // Masking maps the signed byte to 0..255, so -1 becomes 255 and prints as "ff".
            val temp: Int = aByte.toInt() and 0xff
            val s = Integer.toHexString(temp)
            // Single-digit values get a leading zero, so 10 gives "0a", keeping two characters per
            // byte.
            if (s.length == 1) {
                buf.append("0")
            }
            buf.append(s)
        }
        return buf.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * ImageView加载图片
 * @receiver ImageView
 * @param uri String?
 */
fun ImageView.loadSmall(uri: String?) =
    Glide.with(this).load(uri+"?x-oss-process=image/resize,w_300/format,webp").placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_placeholder).into(this)

fun ImageView.loadMedium(uri: String?) =
    Glide.with(this).load(uri+"?x-oss-process=image/resize,w_600/format,webp").placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_placeholder).into(this)

fun ImageView.loadFile(file: File) =
    Glide.with(this).load(file).placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_placeholder).into(this)

/**
 * From Android Q the BlendMode filter is used; older versions use the PorterDuff overload, and
 * both tint with SRC_ATOP.
 */
fun Drawable.newColorFilter(@ColorInt color:Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    }else{
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * 编码图片名称
 */
fun encodeImagePath() = UUID.nameUUIDFromBytes(
    (SimpleDateFormat("yyyyMMddHH:mm:ss:SSS", Locale.CHINA)
        .format(System.currentTimeMillis()) + AppUtils.getAppVersionName()).toByteArray()
).toString().replace("-", "")

/**
 * 创建图片路径
 */
fun Context.createImageFile(): File = File(getExternalFilesDir("img"), "${encodeImagePath()}.jpg")

fun Bitmap.addTextWatermark(
    content: String?,
    textSize: Float,
    @ColorInt color: Int,
    x: Float,
    y: Float,
    recycle: Boolean
): Bitmap? {
    if (content == null) {
        return null
    }
    // Drawing happens on a mutable copy, so the receiver itself is never drawn on.
    val bmp = copy(config, true)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val canvas = Canvas(bmp)
    textPaint.color = color
    textPaint.setShadowLayer(0.5f, 0f, 1f, Color.BLACK) // 设置阴影
    textPaint.isAntiAlias = true
    textPaint.textSize = textSize
    //计算绘制文字的宽和高
    val rect = Rect()
    textPaint.getTextBounds(content, 0, content.length, rect)
    // Lines wrap at the bitmap's width, and translate puts the layout's top-left corner at (x, y).
    val builder = StaticLayout.Builder.obtain(content, 0, content.length, textPaint, width)
    val staticLayout = builder.build()
    canvas.translate(x, y)
    staticLayout.draw(canvas)
    // The source is recycled only on request and only if the copy is a different object, so the
    // returned bitmap is never the recycled one.
    if (recycle && !isRecycled && bmp != this) {
        recycle()
    }
    return bmp
}

/**
 * Fires the click listener at once, then shows the pressed state for delay milliseconds before
 * clearing it.
 */
fun ImageButton.simulateClick(delay: Long = 50) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

/**
 * Only upstream exceptions are caught. The error is mapped by ExceptionHandle and shown as a short
 * toast, then action runs, and the flow completes without rethrowing.
 */
fun <T> Flow<T>.handleCatch(action:suspend ()->Unit) = catch {
    ToastUtils.showShort(ExceptionHandle.handleException(it).errMsg)
    action()
}

@UiThread
public fun goneViews(vararg views: View){
    for (view in views) {
        view.gone()
    }
}

@UiThread
public fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}


@UiThread
public fun invisibleViews(vararg views: View) {
    for (view in views) {
        view.invisible()
    }
}

@UiThread
public fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

@UiThread
public fun visibleViews(vararg views: View) {
    for (view in views) {
        view.visible()
    }
}

@UiThread
public fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}


/**
 * The listener removes itself the first time both measured sizes are positive, so block runs once.
 * If the view stays zero-sized, block never runs.
 */
inline fun View.afterMeasured(crossinline block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

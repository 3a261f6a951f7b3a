/*
 * Thin extension helpers for an Activity. Two overloads forward activity launches to
 * ActivityUtils. setTitleBar builds a LoadingHelper whose decorated title header is a
 * CustomHeaderAdapter. getImagePicker returns a preset PictureSelector chain for picking one
 * image. enableLocation asks the user to turn location on when the network location provider is
 * off. No state is kept between calls.
 */
package com.alneza.huijiance.util

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.alneza.huijiance.base.CustomHeaderAdapter
import com.alneza.huijiance.config.GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 启动新的Activity
 * @param clz Class<out Activity> 将要打开的Activity
 */
inline fun Activity.startActivity(clz:Class<out Activity>) = ActivityUtils.startActivity(clz)

/**
 *  启动新的Activity
 * @param clz Class<out Activity> 将要打开的Activity
 * @param options Bundle? 传递数据
 */
inline fun Activity.startActivity(clz: Class<out Activity>,options:Bundle?) = ActivityUtils.startActivity(clz,options)

/**
 * 设置标题栏，封装成LoadingAdapter
 * @param onBackClick View.OnClickListener 返回按钮回调
 * @param title String 标题文字
 * @return LoadingHelper
 */
fun Activity.setTitleBar(title:String,onBackClick:View.OnClickListener) =
    LoadingHelper(this).apply {
        // The adapter is registered under ViewType.TITLE first, and setDecorHeader is then called
        // with that same type. Both calls run inside apply, so the returned LoadingHelper is
        // already set up.
        register(ViewType.TITLE,CustomHeaderAdapter(onBackClick,title))
        setDecorHeader(ViewType.TITLE)
    }

/**
 * 使用Glide的图片加载器
 * @return PictureSelectionModel
 */
fun Activity.getImagePicker(): PictureSelectionModel =
    PictureSelector.create(this)
        // 打开选择
        .openGallery(PictureMimeType.ofImage())
        //图片加载器
        .imageEngine(GlideEngine.createGlideEngine())
        //不裁剪的时候点击图片直接返回
        .isSingleDirectReturn(true)
        //每行显示4排
        .imageSpanCount(4)
        //单选
        .selectionMode(1)
        // 预览图片
        .previewImage(true)
        //相机
        .isCamera(true)
        //动画
        .isZoomAnim(true)
        //是否显示gif
        .isGif(false)
        //压缩
        .compress(true)
        //不裁剪
        .enableCrop(false)
        //设置不自动打开照相机
        .isCamera(false)
        // 是否裁剪
        .isEnableCrop(true)
        //裁剪比例
        .withAspectRatio(4, 3)

/**
 * The dialog appears only when the provider is off; otherwise nothing happens. "退出" finishes every
 * activity through ActivityUtils. "去设置" opens the system location settings screen in a new task.
 */
fun Activity.enableLocation(){
    val locationManager =  getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    if (!gps) {
        AlertDialog.Builder(this)
            .setMessage("需要打开系统定位开关")
            .setNegativeButton("退出") { _, _ -> ActivityUtils.finishAllActivities() }
            .setPositiveButton("去设置") { _, _ ->
                startActivity(
                    Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
            .show()
    }
}

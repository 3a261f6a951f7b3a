/*
 * Drives camera2 and MediaRecorder from the view finder's surface lifecycle. Surface creation
 * opens the back camera and starts a preview-only session. A record tap prepares a MediaRecorder
 * and rebuilds the session with the recorder's surface; the recorder and the one-second ticker
 * start only once that session is configured. stopRecord undoes this: it closes the session, stops
 * and releases the recorder, then either hands the file on or deletes it and restores the preview.
 * Every camera, session and ticker callback runs on the main-looper handler, so they share
 * cameraDevice, session, recorder, videoFile, isRecording and recordSeconds with the click and
 * surface callbacks on one thread.
 */
package com.alneza.huijiance.ui.online

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.base.BaseFragment
import com.alneza.huijiance.databinding.FragmentVideoBinding
import java.io.File
import java.util.Locale

/**
 * 录制环车视频: back camera preview in the view finder with a record button. A tap starts
 * recording, the ring and the time count up to MAX_RECORD_SECONDS, and a second tap (or the limit)
 * stops it; the saved file goes to VideoActivity.toPreview. The camera is open while the view
 * finder's surface exists.
 */
class VideoFragment : BaseFragment() {

    private lateinit var binding: FragmentVideoBinding

    private val handler = Handler(Looper.getMainLooper())

    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    /**
     * Non-null from a successful prepare() in startRecord until stopRecord; it blocks a second
     * start, and stopRecord keys on it.
     */
    private var recorder: MediaRecorder? = null
    private var videoSize: Size? = null
    private var videoFile: File? = null
    /**
     * Becomes true only after the recording session is configured and start() has run, so a
     * recorder can exist while this is still false.
     */
    private var isRecording = false
    private var recordSeconds = 0

    /**
     * Ticks once a second while recording; stops the recording at the limit.
     */
    private val recordTicker = object : Runnable {
        override fun run() {
            // The first tick runs one second after the start, so the count reads 1 then; at 60 the
            // ticker stops the recording instead of rescheduling itself.
            recordSeconds++
            showRecordTime()
            if (recordSeconds >= MAX_RECORD_SECONDS) {
                stopRecord(true)
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            openCamera()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // false deletes any partial file instead of opening the preview screen or restarting
            // the preview.
            stopRecord(false)
            closeCamera()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // Progress counts whole seconds, so the ring is full exactly when the ticker reaches the
        // limit.
        binding.recordButtonProgress.max = MAX_RECORD_SECONDS
        binding.recordButtonBg.setOnClickListener {
            if (isRecording) stopRecord(true) else startRecord()
        }
        binding.recordButtonStopBg.setOnClickListener { stopRecord(true) }
        showRecordState()
        // The camera opens only in surfaceCreated, because the preview surface is a target of
        // every session and must exist first.
        binding.viewFinder.holder.addCallback(surfaceCallback)
        return binding.root
    }

    private val cameraManager: CameraManager
        get() = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * The back camera, or the first one when none faces back; null without a camera.
     */
    private fun backCameraId(): String? {
        val ids = cameraManager.cameraIdList
        return ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: ids.firstOrNull()
    }

    private fun openCamera() {
        // Any exception from choosing or opening the camera ends in a toast, and the fragment
        // stays without a camera.
        try {
            openBackCamera()
        } catch (e: Exception) {
            ToastUtils.showShort("相机打开失败")
        }
    }

    @SuppressLint("MissingPermission")
    private fun openBackCamera() {
        val cameraId = backCameraId() ?: throw IllegalStateException("no camera")
        // Example: of 3840x2160, 1920x1080 and 1280x720, the filter keeps the last two and maxBy
        // picks 1920x1080 (2073600 pixels). With no map, or no size within the limit, 1280x720 is
        // used.
        val map = cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // The largest recorder size up to 1080p.
        val size = map?.getOutputSizes(MediaRecorder::class.java)
            ?.filter { it.width <= 1920 && it.height <= 1080 }
            ?.maxByOrNull { it.width * it.height }
            ?: Size(1280, 720)
        // Kept for startRecord's setVideoSize, so the recording has the same size and ratio as the
        // finder.
        videoSize = size
        binding.viewFinder.setAspectRatio(size.width, size.height)
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // The device is stored before the view check, so that closeCamera can close it if
                // the view is gone.
                cameraDevice = camera
                // The view may have gone while the camera was opening.
                if (view == null) closeCamera() else startSession(null)
            }

            override fun onDisconnected(camera: CameraDevice) {
                // After a disconnect or an error cameraDevice is null, so startRecord and
                // startSession do nothing until the surface is created again.
                camera.close()
                cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                cameraDevice = null
                ToastUtils.showShort("相机打开失败")
            }
        }, handler)
    }

    /**
     * Starts a session showing the preview, and with a recorder also feeding it; the recorder
     * starts once the session is configured.
     */
    private fun startSession(mediaRecorder: MediaRecorder?) {
        val camera = cameraDevice ?: return
        // The session is replaced, never reused, because the target list differs between preview
        // and recording.
        session?.close()
        session = null
        val previewSurface = binding.viewFinder.holder.surface
        val targets = mutableListOf<Surface>(previewSurface)
        // The recorder's input surface only exists after prepare(), which startRecord has already
        // done.
        mediaRecorder?.let { targets.add(it.surface) }
        camera.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                val template =
                    if (mediaRecorder == null) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_RECORD
                val request = camera.createCaptureRequest(template).apply {
                    targets.forEach { addTarget(it) }
                }.build()
                // The repeating request keeps frames flowing to every target until the session is
                // closed.
                captureSession.setRepeatingRequest(request, null, handler)
                if (mediaRecorder != null) {
                    // The recorder starts only once frames can reach its surface, and the ticker
                    // then counts from zero.
                    mediaRecorder.start()
                    isRecording = true
                    recordSeconds = 0
                    showRecordState()
                    handler.postDelayed(recordTicker, 1000)
                }
            }

            // On failure the recorder stays set but is never started, so isRecording stays false;
            // a later stopRecord skips stop() and only releases it.
            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                ToastUtils.showShort("相机打开失败")
            }
        }, handler)
    }

    private fun startRecord() {
        // Refuses while no camera is open or a recorder already exists, so a double tap cannot
        // create two recorders.
        if (cameraDevice == null || recorder != null) return
        val size = videoSize ?: return
        // Uses the external cache when there is one; the millisecond timestamp gives each
        // recording its own file name.
        val dir = requireContext().externalCacheDir ?: requireContext().cacheDir
        val file = File(dir, "video_${System.currentTimeMillis()}.mp4")
        val mediaRecorder = MediaRecorder()
        try {
            // MediaRecorder needs this order: sources first, then the output format, then the file
            // and encoder settings, then prepare().
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(file.absolutePath)
                setVideoEncodingBitRate(10_000_000)
                setVideoFrameRate(30)
                setVideoSize(size.width, size.height)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // The back camera's picture is turned for a portrait screen.
                setOrientationHint(90)
                prepare()
            }
        } catch (e: Exception) {
            // A failed setup releases the recorder and leaves recorder null, so the preview
            // session keeps running unchanged.
            mediaRecorder.release()
            ToastUtils.showShort("录制失败")
            return
        }
        recorder = mediaRecorder
        videoFile = file
        // Rebuilds the session with the recorder's surface; recording itself begins in
        // onConfigured.
        startSession(mediaRecorder)
    }

    /**
     * Stops the recording; with toPreview the file goes to the preview screen, otherwise (the
     * screen is going away) it is dropped.
     */
    private fun stopRecord(toPreview: Boolean) {
        // Without a recorder the call returns at once, so a second call from the ticker, the
        // button or teardown does nothing.
        val mediaRecorder = recorder ?: return
        recorder = null
        // Removing the ticker first keeps it from calling stopRecord again.
        handler.removeCallbacks(recordTicker)
        val wasRecording = isRecording
        isRecording = false
        // Closing the session stops the frames into the recorder's surface before stop() is
        // called.
        session?.close()
        session = null
        val saved = try {
            // stop() is called only on a recorder that was started; a recorder that was prepared
            // but never started is just released, and its file counts as not saved.
            if (wasRecording) mediaRecorder.stop()
            wasRecording
        } catch (e: RuntimeException) {
            // A recording stopped at once holds no frames.
            false
        } finally {
            mediaRecorder.release()
        }
        showRecordState()
        val file = videoFile
        videoFile = null
        // The file goes to the preview screen only when stop() succeeded, toPreview is set and the
        // view still exists; in every other case it is deleted.
        if (saved && toPreview && file != null && view != null) {
            (activity as? VideoActivity)?.toPreview(file.absolutePath)
        } else {
            file?.let { FileUtils.delete(it) }
            if (toPreview) {
                ToastUtils.showShort("录制时间太短")
                // The session was closed above, so a stop that saved nothing restores the plain
                // preview.
                startSession(null)
            }
        }
    }

    private fun closeCamera() {
        // The session is closed before the device that owns it.
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
    }

    private fun showRecordState() {
        binding.recordButtonStopBg.visibility = if (isRecording) View.VISIBLE else View.GONE
        binding.recordButtonTxt.text = if (isRecording) "点击停止" else "点击录制"
        // Leaving the recording state resets the count, so the ring is empty and the time reads
        // 00:00.
        if (!isRecording) recordSeconds = 0
        showRecordTime()
    }

    private fun showRecordTime() {
        binding.recordButtonProgress.progress = recordSeconds
        // Example: 45 seconds gives 45 / 60 = 0 and 45 % 60 = 45, shown as 00:45; the 60-second
        // limit shows 01:00.
        binding.recordTime.text =
            String.format(Locale.getDefault(), "%02d:%02d", recordSeconds / 60, recordSeconds % 60)
    }

    override fun onDestroyView() {
        // The callback is removed first, so surfaceDestroyed cannot repeat the teardown below once
        // the view is gone.
        binding.viewFinder.holder.removeCallback(surfaceCallback)
        stopRecord(false)
        closeCamera()
        super.onDestroyView()
    }

    companion object {
        /**
         * Longest recording, in seconds; the progress ring is full at this value.
         */
        const val MAX_RECORD_SECONDS = 60
    }
}

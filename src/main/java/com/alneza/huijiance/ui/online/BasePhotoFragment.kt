package com.alneza.huijiance.ui.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.alneza.huijiance.data.BasePhotoResponse
import com.alneza.huijiance.databinding.ActivityBasePhotoBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.oss.OssUploadFactory
import com.alneza.huijiance.ui.adapter.BasePhotoAdapter
import com.alneza.huijiance.util.goneViews
import com.alneza.huijiance.widget.PictureSelectDialog1
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 照片采集: one tile per required photo. A tap takes or picks the photo for that tile; the file is
 * shown at once and uploaded to OSS, and the tile gets its photoUrl (the object key) when the
 * upload is done. Every change is cached in the "online_detect" store under "photo" plus the
 * order id, which OnlineDetectActivity prefers over the server list.
 */
@AndroidEntryPoint
class BasePhotoFragment : Hilt_BasePhotoFragment() {

    @Inject
    lateinit var clientService: ClientService

    /**
     * Opened lazily, on the first save.
     */
    private val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID("online_detect")
    }

    /**
     * Filled from the arguments on first use, so the list can be read before the view exists.
     */
    private val mAdapter by lazy {
        BasePhotoAdapter().apply {
            // A missing "data" argument gives an empty grid.
            setNewInstance(arguments?.getParcelableArrayList<BasePhotoResponse>("data") ?: arrayListOf())
        }
    }

    /**
     * The live photo list, not a copy: OnlineDetectActivity checks and saves it.
     */
    val data: List<BasePhotoResponse>
        get() = mAdapter.data

    companion object {
        fun newInstance(data: ArrayList<BasePhotoResponse>, id: String?): BasePhotoFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            // A null id is kept as is, so the cache key reads "photonull"; the id "42" gives
            // "photo42".
            bundle.putString("id", id)
            val fragment = BasePhotoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActivityBasePhotoBinding.inflate(inflater, container, false)
        // The reject banner and the save button belong to the hosting screen.
        goneViews(binding.layoutReject, binding.ivReject, binding.tvReject, binding.btnNext)
        // Two tiles per row.
        binding.rvPhoto.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvPhoto.adapter = mAdapter
        // Both callbacks of the dialog fill the tile that was tapped.
        mAdapter.setOnItemClickListener { _, _, position ->
            PictureSelectDialog1(
                { setPhoto(position, it) },
                { setPhoto(position, it) }
            ).showDialog(requireActivity())
        }
        return binding.root
    }

    private fun setPhoto(position: Int, path: String) {
        // An empty path means nothing was picked.
        if (path.isEmpty()) return
        // position comes from the tap, so this is the tile just chosen.
        val item = mAdapter.data[position]
        // Until the upload answers, the tile has a local file and no URL, which saving refuses.
        item.localPhoto = path
        item.photoUrl = ""
        mAdapter.notifyItemChanged(position)
        // Cached at once, so the new local file is kept even before the upload ends.
        saveCache()

        OssUploadFactory.create(arguments?.getString("id") ?: "", OssUploadFactory.BuzModule.BASE_PHOTO)
            .asyncPutImage(File(path)) { objectKey ->
                // The OSS callback comes off the main thread.
                activity?.runOnUiThread {
                    // A photo retaken meanwhile keeps waiting for its own upload.
                    if (item.localPhoto == path) {
                        item.photoUrl = objectKey
                        // The tile is looked up again by item, since its index may have changed
                        // during the upload.
                        mAdapter.notifyItemChanged(mAdapter.getItemPosition(item))
                        saveCache()
                    }
                }
            }
    }

    private fun saveCache() {
        // The whole list is written as JSON on every change, local paths included.
        mmkv?.encode("photo${arguments?.getString("id")}", Gson().toJson(mAdapter.data))
    }
}

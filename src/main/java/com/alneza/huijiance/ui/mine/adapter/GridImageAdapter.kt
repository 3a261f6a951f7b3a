/*
 * Backs a RecyclerView grid of picked media with a trailing add cell, and tracks an upload key per
 * picture in mUploadKeys. That list is kept the same length and order as list: setList rebuilds
 * both and blanks every key, setMap fills one key, and the delete button removes from both at the
 * same index. Each picture cell shows a progress indicator until its key is non-empty, then a
 * success mark. Listeners report add taps, picture taps and list changes to the host.
 */
package com.alneza.huijiance.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.GvFilterImageBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * 选择图片的九宫格：已选图片 + 末尾的添加按钮（未达到 selectMax 时显示）。
 * 每张图片上传成功后的 objectKey 按图片下标记录在 [uploadSuccess] 中，未上传的位置为空串。
 */
class GridImageAdapter(
    context: Context,
    private val mOnAddPicClickListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    companion object {
        /**
         * View type of the add cell, which is always at position list.size when present.
         */
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val list = arrayListOf<LocalMedia>()
    private val mUploadKeys = arrayListOf<String>()
    /**
     * Cap on pictures before the add cell disappears, 9 unless setSelectMax changes it.
     */
    private var selectMax = 9
    private var mItemClickListener: ((View, Int) -> Unit)? = null
    private var mImageLoadListener: OnImageLoadListener? = null

    /**
     * 点击添加图片
     */
    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    /**
     * 图片列表变化：isRemove = true 为删除，false 为重新选择
     */
    interface OnImageLoadListener {
        fun onImgLoad(isRemove: Boolean)
    }

    val data: List<LocalMedia>
        get() = list

    /**
     * 上传成功的 objectKey，与 [data] 的下标一一对应
     */
    val uploadSuccess: List<String>
        get() = mUploadKeys

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnImageLoadListener(listener: OnImageLoadListener) {
        mImageLoadListener = listener
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        mItemClickListener = listener
    }

    /**
     * 替换全部图片，之前的上传结果作废
     */
    fun setList(list: List<LocalMedia?>?) {
        this.list.clear()
        // Null entries are dropped, so keys follow the non-null count: input [a, null, b] gives
        // two pictures and keys ["", ""].
        list?.filterNotNull()?.let { this.list.addAll(it) }
        mUploadKeys.clear()
        repeat(this.list.size) { mUploadKeys.add("") }
        // Fires even when the input was null or empty.
        mImageLoadListener?.onImgLoad(false)
    }

    /**
     * 记录 position 处图片上传成功的 objectKey
     */
    fun setMap(position: Int, key: String) {
        // Out-of-range positions are ignored, so a key for an index the current list no longer has
        // changes nothing.
        if (position in mUploadKeys.indices) {
            mUploadKeys[position] = key
        }
    }

    /**
     * With selectMax 9, three pictures give four items including the add cell, and nine pictures
     * give nine items with no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    /**
     * When the grid is full, no position reaches list.size, so every cell is a picture.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == list.size) TYPE_CAMERA else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are recycled between cell types, so each bind resets visibility rather than
        // relying on earlier state.
        binding.tvDuration.visibility = View.GONE
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.fiv.setImageResource(R.mipmap.ic_enable_plus)
            binding.ivDel.visibility = View.INVISIBLE
            binding.progressUpload.visibility = View.GONE
            binding.ivUploadSuccess.visibility = View.GONE
            binding.fiv.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            return
        }
        val media = list[position]
        val compressPath: String? = media.compressPath
        // The compressed file is shown when one exists, and the original path is used otherwise.
        val path = if (compressPath.isNullOrEmpty()) media.path else compressPath
        Glide.with(binding.fiv).load(path).placeholder(R.mipmap.ic_placeholder).into(binding.fiv)

        // 上传中显示进度，上传成功显示完成标记
        val uploaded = mUploadKeys.getOrNull(position).isNullOrEmpty().not()
        // Any picture with a blank key shows progress, including one whose upload has not started.
        binding.progressUpload.visibility = if (uploaded) View.GONE else View.VISIBLE
        binding.ivUploadSuccess.visibility = if (uploaded) View.VISIBLE else View.GONE

        binding.ivDel.visibility = View.VISIBLE
        binding.ivDel.setOnClickListener {
            // The position is read at tap time instead of using the bound one, because earlier
            // removals shift positions. NO_POSITION (-1) fails the range check.
            val index = holder.absoluteAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                mUploadKeys.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds from the removed index to the new end so later cells pick up their
                // shifted data and the add cell can reappear.
                notifyItemRangeChanged(index, itemCount)
                mImageLoadListener?.onImgLoad(true)
            }
        }
        binding.fiv.setOnClickListener {
            // The position is read when tapped, so it is current even after removals.
            mItemClickListener?.invoke(it, holder.absoluteAdapterPosition)
        }
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Renders a two-level coupon list in which a title node can expand to show a content node holding
 * its usage rules. getItemType maps each node's class to a view type, and the two providers
 * registered in init bind each type to its own layout. The title provider reads mCouponType at
 * bind time to colour the row and label the option button. Because of this, setCouponType has to
 * be called before the data is bound, or the list refreshed afterwards, for the new styling to
 * appear.
 */
package com.alneza.huijiance.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CouponContentEntity
import com.alneza.huijiance.data.CouponTitleEntity

class CouponNodeAdapter : BaseNodeAdapter() {

    /**
     * Status shared by every title row: 0, 1 and 2 select the unused, used and expired styling.
     * Any other value sets no colours or option text, so a recycled holder keeps whatever the last
     * row bound to it had.
     */
    private var mCouponType = 0

    init {
        addFullSpanNodeProvider(CouponTitleProvider())
        addNodeProvider(CouponContentProvider())
        addChildClickViewIds(R.id.tv_option, R.id.tv_use_rules)
    }

    companion object {
        const val COUPON_TYPE_TITLE = 0
        const val COUPON_TYPE_CONTENT = 1
    }

    /**
     * Returns -1 for a node that is neither a title nor a content entity, a view type that no
     * provider is registered for.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is CouponTitleEntity) COUPON_TYPE_TITLE else if (node is CouponContentEntity) COUPON_TYPE_CONTENT else -1
    }

    inner class CouponTitleProvider(
        override val itemViewType: Int = COUPON_TYPE_TITLE,
        override val layoutId: Int = R.layout.item_coupon_title
    ) : BaseNodeProvider() {

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // The cast holds because getItemType sends only CouponTitleEntity nodes to this
            // provider's view type; any other node here would throw ClassCastException.
            val entity = item as CouponTitleEntity
            helper.setText(R.id.tv_amount, entity.couponAmount)
                .setText(R.id.tv_amount_type, entity.couponType)
                .setText(R.id.tv_title, entity.couponTitle)
                .setText(R.id.tv_use_condition, entity.useCondition)
                .setText(R.id.tv_use_date, entity.useDate)
                .setImageResource(
                    R.id.iv_arrow,
                    if (entity.isExpanded) R.mipmap.ic_gray_small_arrow_up else R.mipmap.ic_gray_small_arrow_down
                )
                .setGone(R.id.iv_shadow, !entity.isExpanded)
            when (mCouponType) {
                0 -> { //未使用
                    helper.setBackgroundColor(R.id.iv_2, Color.parseColor("#FFFF7308"))
                        .setBackgroundColor(R.id.v_1, Color.parseColor("#FFFF7308"))
                        .setTextColor(R.id.tv_use_condition, Color.parseColor("#FFFE3737"))
                        .setText(R.id.tv_option, "立\n即\n使\n用")
                        .setTextColor(R.id.tv_option, Color.parseColor("#FFFF7808"))
                }
                1 -> { //已使用
                    helper.setText(R.id.tv_option, "已\n使\n用")
                        .setTextColor(R.id.tv_option, Color.parseColor("#FF999999"))
                        .setBackgroundColor(R.id.iv_2, Color.parseColor("#FF999999"))
                        .setBackgroundColor(R.id.v_1, Color.parseColor("#FF999999"))
                        .setTextColor(R.id.tv_use_condition, Color.parseColor("#FF999999"))
                }
                2 -> { //已过期
                    helper.setText(R.id.tv_option, "已\n过\n期")
                        .setTextColor(R.id.tv_option, Color.parseColor("#FF999999"))
                        .setBackgroundColor(R.id.iv_2, Color.parseColor("#FF999999"))
                        .setBackgroundColor(R.id.v_1, Color.parseColor("#FF999999"))
                        .setTextColor(R.id.tv_use_condition, Color.parseColor("#FF999999"))
                }
            }
        }
    }

    inner class CouponContentProvider(
        override val itemViewType: Int = COUPON_TYPE_CONTENT,
        override val layoutId: Int = R.layout.item_coupon_content
    ) : BaseNodeProvider() {

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val entity = item as CouponContentEntity
            helper.setText(R.id.tv_use_rules_content, entity.useRules)
        }
    }

    fun setCouponType(type: Int) {
        mCouponType = type
    }
}

/*
 * Shows a two-level expandable list of set meals. Title nodes fill a whole row and toggle their
 * children when tapped, and client nodes under them show the meal's name, prices, rules and links.
 * getItemType maps each node's class to one of the two view-type constants, and the adapter binds
 * the row with the provider registered under that constant. Taps on rule or preview text open
 * BrowserActivity with the meal's URL plus a query suffix, while the submit button passes the
 * bound entity to the constructor callback.
 */
package com.alneza.huijiance.ui.adapter.home

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.SetMealTitleEntity
import com.alneza.huijiance.ui.BrowserActivity

/**
 * mInputOrderListener runs only when a content row's submit button is tapped, and it receives that
 * row's entity; the adapter holds no order state of its own.
 */
class SetMealNodeAdapter(val mInputOrderListener: (SetMealClientEntity) -> Unit) : BaseNodeAdapter() {

    /**
     * Each provider's itemViewType must equal a value getItemType returns, or rows of that type
     * have no provider to bind them; full-span registration lets title rows take the whole width
     * in a grid layout.
     */
    init {
        addFullSpanNodeProvider(SetMealTitleProvider())
        addNodeProvider(SetMealContentProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // A node that is neither entity type gets -1, which matches neither registered provider.
        return when (node) {
            is SetMealTitleEntity -> {
                SET_MEAL_NODE_TITLE
            }
            is SetMealClientEntity -> {
                SET_MEAL_NODE_CONTENT
            }
            else -> {
                -1
            }
        }
    }

    inner class SetMealTitleProvider(
        override val itemViewType: Int = SET_MEAL_NODE_TITLE,
        override val layoutId: Int = R.layout.item_set_meal_title
    ) : BaseNodeProvider() {

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // The cast holds because getItemType sends only SetMealTitleEntity nodes to this view
            // type.
            val entity = item as SetMealTitleEntity
            // The arrow reflects isExpanded at bind time, pointing up for an open group and down
            // for a closed one.
            helper.setText(R.id.tv_first_title, entity.title)
                .setImageResource(
                    R.id.iv_arrow,
                    if (entity.isExpanded) R.mipmap.ic_gray_arrow_top else R.mipmap.ic_gray_arrow_down
                )
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)

            // getAdapter can return null, hence the safe call; position is the tapped title's
            // adapter position, and toggling it shows or hides the child nodes listed under it.
            getAdapter()?.expandOrCollapse(position)
        }

    }

    inner class SetMealContentProvider(
        override val itemViewType: Int = SET_MEAL_NODE_CONTENT,
        override val layoutId: Int = R.layout.item_set_meal_client
    ) : BaseNodeProvider() {

        override fun convert(holder: BaseViewHolder, item: BaseNode) {
            val entity = item as SetMealClientEntity
            // tv_origin_price is first made visible or invisible by isDiscount and later set gone
            // when isDiscount is false, so the last call wins and a non-discount row frees that
            // space. A null maxAndMinStr becomes empty text and its button is removed. Warranty
            // meals show the two preview links in place of the three rule links.
            holder.setText(R.id.tv_set_meal_name, entity.setMealName)
                .setVisible(R.id.iv_featured_offers_tag, entity.isDiscount)
                .setVisible(R.id.tv_origin_price, entity.isDiscount)
                .setText(R.id.tv_origin_price, entity.originPrice)
                .setText(R.id.btn_sub_title, entity.maxAndMinStr ?: "")
                .setGone(
                    R.id.btn_sub_title,
                    TextUtils.isEmpty(entity.maxAndMinStr)
                )
                .setText(R.id.tv_price, entity.price)
                .setText(R.id.tv_set_meal_desc, entity.detectDesc)
                .setText(R.id.tv_rules, entity.detectRules)
                .setText(R.id.tv_rules1, entity.detectRules1)
                .setText(R.id.tv_rules2, entity.detectRules2)
                .setVisible(R.id.tv_rules, !entity.isWarrantySetMeal)
                .setVisible(R.id.tv_rules1, !entity.isWarrantySetMeal)
                .setVisible(R.id.tv_rules2, !entity.isWarrantySetMeal)
                .setVisible(R.id.tv_preview_details1, entity.isWarrantySetMeal)
                .setVisible(R.id.tv_preview_details2, entity.isWarrantySetMeal)
                .setGone(R.id.tv_origin_price, !entity.isDiscount)
            // The strike-through goes on the recycled view's paint, so it is set again on every
            // bind.
            val paint = holder.getView<TextView>(R.id.tv_origin_price).paint
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // Listeners are replaced on every bind so a recycled row opens the entity it now
            // shows. The rule links trim the URL and add a node query of top, middle or bottom.
            holder.getView<TextView>(R.id.tv_rules)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        context.startActivity(
                            BrowserActivity.newIntent(
                                context,
                                entity.setMealName,
                                "${entity.setMealUrl.toString().trim()}?node=top"
                            )
                        )
                    }
                })

            holder.getView<TextView>(R.id.tv_rules1)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        context.startActivity(
                            BrowserActivity.newIntent(
                                context,
                                entity.setMealName,
                                "${entity.setMealUrl.toString().trim()}?node=middle"
                            )
                        )
                    }
                })

            holder.getView<TextView>(R.id.tv_rules2)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        context.startActivity(
                            BrowserActivity.newIntent(
                                context,
                                entity.setMealName,
                                "${entity.setMealUrl.toString().trim()}?node=bottom"
                            )
                        )
                    }

                })

            // The preview links add an id query instead and do not trim, so a URL u becomes
            // "u?id=top" here and "u?id=manual" below.
            holder.getView<TextView>(R.id.tv_preview_details1)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        context.startActivity(
                            BrowserActivity.newIntent(
                                context,
                                entity.setMealName,
                                "${entity.setMealUrl}?id=top"
                            )
                        )
                    }
                })

            holder.getView<TextView>(R.id.tv_preview_details2)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        context.startActivity(
                            BrowserActivity.newIntent(
                                context,
                                entity.setMealName,
                                "${entity.setMealUrl}?id=manual"
                            )
                        )
                    }
                })
            // tv_submit is fetched as a MaterialButton, and its click hands this row's entity to
            // mInputOrderListener.
            holder.getView<MaterialButton>(R.id.tv_submit)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mInputOrderListener.invoke(entity)
                    }
                })
        }
    }

    /**
     * getItemType returns these values, and each provider uses one as its default itemViewType.
     */
    companion object {
        const val SET_MEAL_NODE_TITLE = 0
        const val SET_MEAL_NODE_CONTENT = 1
    }
}

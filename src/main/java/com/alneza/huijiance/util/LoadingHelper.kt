package com.alneza.huijiance.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Wraps a content view in a decor: header views (see [setDecorHeader]) on top, and below them a
 * container that shows either the content or one of the registered state views (see [showView]).
 *
 * Every new helper first gets the adapters of the default pool ([setDefaultAdapterPool]); adapters
 * registered on the helper itself replace them for the same view type.
 */
class LoadingHelper(private val contentView: View) {

    /** The view that now stands in the content view's place in its parent. */
    val decorView: LinearLayout
    /**
     * Holds exactly one child: the content view or the state view currently shown in its place.
     */
    private val contentParent: FrameLayout
    /**
     * Filled first from the default pool, then by this helper's own register calls.
     */
    private val adapters = HashMap<ViewType, Adapter<*>>()
    /**
     * Each view is created once per type and reused. register drops the cached holder so the new
     * adapter builds a fresh view.
     */
    private val viewHolders = HashMap<ViewType, ViewHolder>()
    private val headerViews = ArrayList<View>()
    private var currentViewHolder: ViewHolder? = null

    /** Wraps the view the activity set with setContentView, so it must be called after that. */
    constructor(activity: Activity) : this(
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    )

    init {
        // Runs before the decor exists. Pool adapters are only registered here; nothing is
        // inflated until a view is shown.
        adapterPool?.let { AdapterPool(this).apply(it) }

        val context = contentView.context
        decorView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        contentParent = FrameLayout(context)

        // The decor takes the content view's index and layout params, so the page keeps its place.
        val parent = contentView.parent as ViewGroup?
        if (parent != null) {
            // If the content view has no parent, the decor is not attached anywhere, and the
            // caller has to add decorView itself.
            val index = parent.indexOfChild(contentView)
            val params = contentView.layoutParams
            parent.removeView(contentView)
            parent.addView(decorView, index, params)
        }
        // The content fills the area below the headers.
        contentView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Height 0 with weight 1 gives the container all the height left below the headers.
        decorView.addView(
            contentParent,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        viewHolders[ViewType.CONTENT] = ViewHolder(contentView)
        // CONTENT gets its holder directly, not from an adapter, so it needs no registration.
        showView(ViewType.CONTENT)
    }

    /** Registers the adapter that creates and binds the view of [viewType]. */
    fun register(viewType: ViewType, adapter: Adapter<*>) {
        adapters[viewType] = adapter
        viewHolders.remove(viewType)
    }

    /** Puts the views of [viewTypes], in order, above the content, replacing earlier headers. */
    fun setDecorHeader(vararg viewTypes: ViewType) {
        // Old headers are removed first, so repeated calls do not stack them.
        headerViews.forEach { decorView.removeView(it) }
        headerViews.clear()
        viewTypes.forEachIndexed { index, viewType ->
            val holder = getViewHolder(viewType, decorView)
            val view = holder.rootView
            (view.parent as ViewGroup?)?.removeView(view)
            // A holder's view may already sit in the container as a state view; it is detached
            // first because a view has one parent. The index keeps the headers in argument order,
            // with the container staying last.
            decorView.addView(view, index)
            headerViews.add(view)
        }
    }

    /** Shows the view of [viewType] in place of the one shown now. */
    fun showView(viewType: ViewType) {
        val holder = getViewHolder(viewType, contentParent)
        // If the same holder is requested again, nothing is re-added, but getViewHolder has
        // already rebound it.
        if (holder !== currentViewHolder) {
            // Detached from any earlier parent, such as the header area, before being added.
            currentViewHolder?.let { contentParent.removeView(it.rootView) }
            (holder.rootView.parent as ViewGroup?)?.removeView(holder.rootView)
            contentParent.addView(holder.rootView)
            currentViewHolder = holder
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewHolder(viewType: ViewType, parent: ViewGroup): ViewHolder {
        if (viewType == ViewType.CONTENT) {
            return viewHolders.getValue(ViewType.CONTENT)
        }
        // Throws IllegalStateException for any non-CONTENT type that has no registered adapter.
        val adapter = adapters[viewType] as Adapter<ViewHolder>?
            ?: throw IllegalStateException("Please register an adapter for $viewType.")
        val holder = viewHolders.getOrPut(viewType) {
            adapter.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
        }
        // Binding runs on every request, not only on creation, so showing a view again refreshes
        // its data.
        adapter.onBindViewHolder(holder)
        return holder
    }

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
        abstract fun onBindViewHolder(holder: VH)
    }

    open class ViewHolder(val rootView: View)

    class AdapterPool internal constructor(private val helper: LoadingHelper) {
        fun register(viewType: ViewType, adapter: Adapter<*>) = helper.register(viewType, adapter)
    }

    companion object {
        /**
         * Shared by all helpers. It only affects helpers created after it is set.
         */
        private var adapterPool: (AdapterPool.() -> Unit)? = null

        /** Sets the adapters every new helper starts with; each helper runs [block] for itself. */
        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            // Replaces any earlier block rather than adding to it.
            adapterPool = block
        }
    }
}

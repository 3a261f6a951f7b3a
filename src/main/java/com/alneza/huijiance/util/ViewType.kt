package com.alneza.huijiance.util

/**
 * The view types a [LoadingHelper] can show: TITLE is a decor header above the page, CONTENT is the
 * page's own content view, LOADING and EMPTY are the state views that replace it.
 */
enum class ViewType {
    /**
     * CONTENT is never registered; its view is the wrapped page itself.
     */
    TITLE, LOADING, CONTENT, EMPTY
}

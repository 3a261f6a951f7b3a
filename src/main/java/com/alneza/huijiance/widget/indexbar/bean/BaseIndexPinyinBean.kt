package com.alneza.huijiance.widget.indexbar.bean

/**
 * An entry of a list sorted and grouped by a letter index. [getTarget] is the text the index is
 * taken from (pinyin or initials, as the server sends them), and [getBaseIndexTag] its first letter
 * in upper case, or "#" when that is no letter A-Z.
 *
 * Nothing is stored here, so beans that Gson builds without running a constructor work too.
 */
abstract class BaseIndexPinyinBean {

    abstract fun getTarget(): String

    fun getBaseIndexTag(): String {
        // Leading spaces are skipped. An empty or blank target gives "#".
        val first = getTarget().trim().firstOrNull()?.uppercaseChar() ?: return "#"
        // Only Latin A-Z count: "beijing" gives "B", while "1路" and non-Latin letters give "#".
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}

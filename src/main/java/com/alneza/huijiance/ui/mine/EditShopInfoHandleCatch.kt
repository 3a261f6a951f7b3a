/*
 * Error hook for the edit flow; receives no Throwable, runs nothing.
 */
package com.alneza.huijiance.ui.mine

internal suspend fun editShopInfoHandleCatch() {
}

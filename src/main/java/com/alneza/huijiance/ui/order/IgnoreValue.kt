/*
 * Suspending no-op: calling it returns immediately without doing anything.
 */
package com.alneza.huijiance.ui.order

private suspend fun ignoreValue() {
}

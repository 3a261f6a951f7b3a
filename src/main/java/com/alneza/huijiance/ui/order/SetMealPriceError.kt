package com.alneza.huijiance.ui.order

class SetMealPriceError {

    /**
     * Does nothing, so a failure triggers no extra UI change here.
     */
    suspend operator fun invoke() {
        // Nothing extra to do on error
    }
}

package com.pelritro.mvp.action

/**
 * Not overriding returns false, which consumes every back press.
 */
interface BackButtonConsumer {

    /**
     * Whoever needs to handle back press should override this method
     *
     * @return true if it's OK to exit to app, false if event was consumed without actually going back,
     * so system knows not to pass it to app
     * Default is false
     */
    fun onBackPressed(): Boolean = false
}

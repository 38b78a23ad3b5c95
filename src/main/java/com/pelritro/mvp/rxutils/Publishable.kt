package com.pelritro.mvp.rxutils

/**
 * Something that can emit its current value again on demand.
 */
interface Publishable {
    fun publish()
}

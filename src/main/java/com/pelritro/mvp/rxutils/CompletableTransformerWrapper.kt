/*
 * Adapts a Completable extension lambda into a CompletableTransformer so compose() accepts plain
 * Kotlin functions.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

internal class CompletableTransformerWrapper(private val function: Completable.() -> CompletableSource) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource = function(upstream)
}

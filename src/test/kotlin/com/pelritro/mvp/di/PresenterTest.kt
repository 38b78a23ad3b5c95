/*
 * Checks the Presenter in this package with a minimal view whose context each test chooses: linked
 * disposables must be disposed by destroy, and withContext must run its block with the view's
 * context as receiver only while that context is not null.
 */
package com.pelritro.mvp.di

import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PresenterTest {

    private class TestView(private val context: Context?) : BaseView {
        override fun getVContext() = context
        override fun isActive() = true
    }

    private class TestPresenter : Presenter<TestView>() {
        /**
         * keep only forwards to link, so the test can register a disposable from outside the
         * presenter.
         */
        fun keep(disposable: Disposable) = link(disposable)
    }

    @Test
    fun destroyDisposesWhatWasLinked() {
        val presenter = TestPresenter()
        val disposable = Disposables.empty()
        presenter.keep(disposable)
        assertFalse(disposable.isDisposed)
        presenter.destroy()
        assertTrue(disposable.isDisposed)
    }

    @Test
    fun withContextRunsOnTheViewsContextAndIsSkippedWithout() {
        val context: Context = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<Context>()
        val presenter = TestPresenter()
        presenter.view = TestView(context)
        presenter.withContext { seen += this }
        // Swapping in a view with a null context must make the second block be skipped, so exactly
        // one context is recorded.
        presenter.view = TestView(null)
        presenter.withContext { seen += this }
        assertEquals(listOf(context), seen)
    }
}

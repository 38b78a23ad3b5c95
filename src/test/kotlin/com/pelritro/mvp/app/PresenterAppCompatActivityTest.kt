/*
 * Drives a Robolectric activity through its whole lifecycle and checks how it creates and steers
 * its presenter. The presenter records each lifecycle call by name, links a disposable in create
 * and exposes its app context, so one test checks the call order, cleanup on destroy and the kept
 * context.
 */
package com.pelritro.mvp.app

import android.content.Context
import com.pelritro.mvp.presenter.Presenter
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.support.v7.appcompat.R as AppCompatR

@RunWith(RobolectricTestRunner::class)
class PresenterAppCompatActivityTest {

    class RecordingPresenter(context: Context) : Presenter(context) {
        val calls = mutableListOf<String>()
        val linked = Disposables.empty()
        val context get() = appContext

        override fun create() {
            calls += "create"
            link(linked)
        }

        override fun start() { calls += "start" }
        override fun resume() { calls += "resume" }
        override fun pause() { calls += "pause" }
        override fun stop() { calls += "stop" }

        override fun destroy() {
            calls += "destroy"
            // The super call keeps the base class cleanup, which the test expects to dispose the
            // disposable linked in create.
            super.destroy()
        }
    }

    class TestActivity : PresenterAppCompatActivity<RecordingPresenter>() {
        override fun createPresenter() = RecordingPresenter(this)
    }

    @Test
    fun activityMakesAndDrivesItsPresenter() {
        val controller = Robolectric.buildActivity(TestActivity::class.java)
        // The AppCompat theme is set before setup because AppCompat activities refuse to be
        // created without one.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat)
        val presenter = controller.setup().get().presenter
        controller.pause().stop().destroy()
        // The expected order lists start ahead of create, then the remaining calls in lifecycle
        // order.
        assertEquals(listOf("start", "create", "resume", "pause", "stop", "destroy"), presenter.calls)
        assertTrue(presenter.linked.isDisposed)
        // The presenter is built with the activity, yet it must report the application as its
        // context.
        assertSame(RuntimeEnvironment.getApplication(), presenter.context)
    }
}

/*
 * Base activity that builds its Presenter in onCreate and forwards each later lifecycle callback
 * to it, always after the framework's own handling. Reading presenter before super.onCreate runs
 * throws, because the lateinit field is still unset.
 */
package com.pelritro.mvp.app

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.pelritro.mvp.presenter.Presenter

abstract class PresenterAppCompatActivity<T : Presenter> : AppCompatActivity() {
    lateinit var presenter: T
        private set

    abstract fun createPresenter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = createPresenter()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // create runs in onPostCreate, after the subclass's onCreate has finished, so views set up
        // there already exist.
        presenter.create()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}

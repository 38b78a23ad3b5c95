/*
 * Checks that both back-button interfaces answer false from onBackPressed by default, and that an
 * override returning true is passed through unchanged.
 */
package com.pelritro.mvp.action

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackButtonTest {

    @Test
    fun backPressIsFalseUnlessAnImplementerSaysOtherwise() {
        assertFalse(object : BackButtonConsumer {}.onBackPressed())
        assertFalse(object : HandlesBackButton {}.onBackPressed())
        assertTrue(object : BackButtonConsumer { override fun onBackPressed() = true }.onBackPressed())
        assertTrue(object : HandlesBackButton { override fun onBackPressed() = true }.onBackPressed())
    }
}

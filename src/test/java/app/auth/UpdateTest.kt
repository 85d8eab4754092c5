/*
 * Drives the update check from About against StandIn.server. With the default app info, the check
 * must report that the version is current. With a newer version offered, it must show the offer
 * and, after confirmation, hand the downloaded file to the package installer. Each test changes
 * the server's app info and puts the original values back afterwards.
 */
package app.auth

import android.Manifest
import android.content.Intent
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class UpdateTest {
    private val offer = mapOf("version" to "1.1.0", "modifyType" to 4, "downloadType" to 2)
    /**
     * Copied when the test instance is built, before any test changes the app info; filterKeys
     * returns a new map, so later puts do not alter it.
     */
    private val kept = StandIn.server.appInfo().filterKeys { it in offer }

    @After
    fun restore() {
        StandIn.server.appInfo().putAll(kept)
    }

    private val phone = Phone().launchAndAgree()

    private fun checkFromAbout() {
        phone.tap("我的")
        phone.tap("关于我们")
        phone.tap("检查更新")
    }

    @Test
    fun aboutSaysWhenTheVersionIsTheLatest() {
        checkFromAbout()
        assertEquals("toast: 当前已是最新版本", phone.texts().last())
    }

    /** The server offers a newer version that downloads the [downloadType] way, and About offers it. */
    private fun offerNewerVersion(downloadType: Int) {
        // The right-hand pair replaces the downloadType of offer.
        StandIn.server.appInfo().putAll(offer + ("downloadType" to downloadType))
        checkFromAbout()
        assertTrue(phone.texts().containsAll(listOf("发现新版本", "修复已知问题，提升使用体验")))
    }

    private fun assertTheFileReachedTheInstaller() {
        // pass(3000) is expected to let the download finish before the last outside intent is
        // read.
        phone.pass(3000)
        val install = phone.outside.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data!!.toString().startsWith("content://com.ralretro.fenshen.fileprovider/"))
    }

    @Test
    fun aNewerVersionIsOfferedAndConfirmingHandsTheDownloadedFileToTheInstaller() {
        offerNewerVersion(2)
        shadowOf(phone.top.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        phone.tap("立即更新")
        assertTheFileReachedTheInstaller()
    }

    @Test
    fun theAppUpdateDownloadAlsoHandsItsFileToTheInstaller() {
        offerNewerVersion(1)
        phone.tap("立即更新")
        assertTheFileReachedTheInstaller()
    }
}

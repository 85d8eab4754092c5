/*
 * Keeps no state; the one helper builds the intent from the caller's own package name.
 */
package app.main.core.ui.push

import android.content.Context
import android.content.Intent
import android.provider.Settings

object PushSettings {
    /** Opens the system's notification settings of this app. */
    fun gotoNotificationSettings(context: Context) {
        // NEW_TASK lets an application or service context start this screen.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

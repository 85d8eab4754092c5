package lib.basic.core.util.stack

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * The app's open activities, oldest first; fed by ActivityLifecycleCallbacksImpl.
 */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun currentActivity(): Activity? = activities.lastOrNull()

    /**
     * Finishes the activities above the topmost one whose class is in [classes], on the main
     * thread (network interceptors call this from theirs).
     */
    fun popUntil(classes: List<Class<*>>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { popUntil(classes) }
            return
        }
        val keep = activities.indexOfLast { it.javaClass in classes }
        activities.drop(keep + 1).forEach {
            activities.remove(it)
            it.finish()
        }
    }
}

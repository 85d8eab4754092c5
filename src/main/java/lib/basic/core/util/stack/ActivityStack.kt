package lib.basic.core.util.stack

import android.app.Activity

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
     * Finishes the activities above the topmost one whose class is in [classes].
     */
    fun popUntil(classes: List<Class<*>>) {
        val keep = activities.indexOfLast { it.javaClass in classes }
        activities.drop(keep + 1).forEach {
            activities.remove(it)
            it.finish()
        }
    }
}

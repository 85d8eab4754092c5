/*
 * Pushes each activity onto ActivityStack when it is created and removes it when it is destroyed,
 * so the stack holds the live activities in creation order. It does this only once it is
 * registered with the Application, and the other lifecycle callbacks do nothing.
 */
package lib.common.core.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lib.basic.core.util.stack.ActivityStack

/**
 * Keeps ActivityStack in step with the activities that are created and destroyed.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

// Plain stand-in for JPush (cn.jpush), a push service that cannot be had here: it initialises,
// hands the app's receiver a registration id made on the device, and delivers no pushes.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares for JPush to run in; nothing binds to it here. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

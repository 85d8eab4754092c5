// Plain stand-in for JPush (cn.jpush), a push service that cannot be had here: it initialises,
// hands the app's receiver a registration id made on the device, and delivers no pushes.
package cn.jpush.android.api;

/** A message pushed to the app; none arrives here. */
public class CustomMessage {
}

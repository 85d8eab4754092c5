package app.popup

import android.view.View
import android.widget.PopupWindow

/**
 * Subclasses PopupWindow with three showAsDropDown overrides, each forwarding its arguments to the
 * superclass unchanged; PopupBuilder holds one instance.
 */
class PopupWindowWrapper : PopupWindow() {
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}

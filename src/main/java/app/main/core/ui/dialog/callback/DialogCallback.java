package app.main.core.ui.dialog.callback;

/**
 * Told when a dialog's button is pressed.
 */
public interface DialogCallback {
    void onAction();
}

/*
 * Keeps a shared loading dialog; dismissDialog dismisses it once and clears the reference.
 */
package app.auth;

import app.widget.dialog.LoadingDialog;

public class DialogHolder {
    public static LoadingDialog dialog;

    public static void dismissDialog(){
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }

}

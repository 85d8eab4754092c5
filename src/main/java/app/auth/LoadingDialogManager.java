/*
 * Shares one LoadingDialog across screens through static fields. getInstance rebuilds the dialog
 * when it is called with a different Context, and makes it cancelable on each call. setMessage
 * shows the dialog with its text, or updates the text when the dialog is already showing.
 */
package app.auth;

import android.content.Context;

import app.widget.dialog.LoadingDialog;

public class LoadingDialogManager {
    public static LoadingDialogManager instance;
    public static LoadingDialog dialog;

    public static LoadingDialogManager getInstance(Context context) {
        if (instance != null && dialog != null) {
            if (!dialog.getContext().equals(context)) {
                instance.release();
                dialog = new LoadingDialog(context);
            }
        } else {
            // This branch is also reached after release() has cleared dialog while instance
            // remains, so the next getInstance builds a fresh dialog.
            synchronized (LoadingDialogManager.class) {
                if (instance == null) {
                    instance = new LoadingDialogManager();
                }

                if(dialog ==null ){
                    dialog = new LoadingDialog(context);
                }
            }
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return instance;
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void release(){
        dismiss();

        dialog = null;
    }

    public void setMessage(String message){
        if(dialog !=null){
            if(!dialog.isShowing()){
                dialog.show(message);

            }else{
                dialog.updateMessage(message);
            }
        }
    }


}

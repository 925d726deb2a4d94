/*
 * Shows the loading layout in a dialog without a title. Neither the back key nor a touch outside
 * closes it, so its owner must dismiss it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.talnerio.photorecoveryapp.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
    }
}

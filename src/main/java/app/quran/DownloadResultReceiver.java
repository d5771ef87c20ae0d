/*
 * Receives progress reports for a sura download and turns them into feedback for the user. Results
 * with code 8344 first set the progress dialog, then each of the three end markers dismisses it
 * where needed and shows a recoloured toast. An alert dialog may follow when the stored isActS
 * preference is 0. isActS is reread from the "isAcStop_pref" preferences at each decision, and
 * DownloadStarter writes 0 there before every download.
 */
package app.quran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.R;

public final class DownloadResultReceiver extends ResultReceiver {
    /**
     * This context must be an Activity, because each alert path casts it; the constructor only
     * accepts a MainActivity.
     */
    public Context context;
    /**
     * Cached copy of the "isActS" preference, refreshed by loadIsAcSt just before each dialog
     * decision. A missing key reads as 0, which allows the dialog.
     */
    public int isActS;
    public ProgressDialog progressDialog;

    public DownloadResultReceiver(MainActivity mainActivity, ProgressDialog progressDialog, Handler handler) {
        super(handler);
        // This is the same dialog instance that DownloadStarter stored on the activity, so the
        // button listeners and this receiver act on one dialog.
        this.progressDialog = progressDialog;
        this.context = mainActivity;
    }

    public final void loadIsAcSt() {
        this.isActS = this.context.getSharedPreferences("isAcStop_pref", Context.MODE_PRIVATE).getInt("isActS", 0);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        String str;
        Activity activity;
        super.onReceiveResult(resultCode, bundle);
        // Any other result code is ignored, and the bundle is only read under this code.
        if (resultCode == 8344) {
            // Values 0 to 99 are real progress. 110 means cancelled, 111 means no connection or a
            // download that broke off, 100 means finished.
            int progress = bundle.getInt("progress");
            // Every value, the markers included, reaches the bar before the checks below. For
            // example, 111 is set on the bar first and then the dialog is dismissed.
            this.progressDialog.setProgress(progress);
            if (progress == 110) {
                this.progressDialog.dismiss();
                Toast makeText = Toast.makeText(this.context, this.context.getString(R.string.cancelmsg), Toast.LENGTH_SHORT);
                // The toast is recoloured through getView only below Android 11 (API 30); newer
                // versions skip the recolouring.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view = makeText.getView();
                    view.setBackgroundColor(this.context.getResources().getColor(R.color.purple_200));
                    ((TextView) view.findViewById(android.R.id.message)).setTextColor(this.context.getResources().getColor(R.color.white));
                }
                makeText.show();
                // The preference is read here rather than in the constructor, so the decision uses
                // the value stored now and not the value at construction.
                loadIsAcSt();
                // Cancellation does not check isDownloadInBackground, so a background download
                // also gets this dialog when isActS is 0.
                if (this.isActS == 0) {
                    String string = this.context.getString(R.string.cancelmsg);
                    CancelDialogListener cancelDialogListener = new CancelDialogListener();
                    activity = (Activity) this.context;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                    // The builder's params are filled directly with a message, a positive text and
                    // a listener. No other button is set, so that single button closes the dialog.
                    builder.P.mMessage = string;
                    str = this.context.getString(R.string.yea);
                    AlertController.AlertParams params = builder.P;
                    params.mPositiveButtonText = str;
                    params.mPositiveButtonListener = cancelDialogListener;
                    builder.create();
                    // A finishing activity gets only the toast and no dialog.
                    if (!activity.isFinishing()) {
                        builder.create().show();
                    }
                }
            }
            // With the download moved to the background, only a toast appears and no dialog is shown.
            if (MainActivity.isDownloadInBackground && progress == 111) {
                this.progressDialog.dismiss();
                Toast makeText2 = Toast.makeText(this.context, this.context.getString(R.string.nointernet), Toast.LENGTH_SHORT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view2 = makeText2.getView();
                    view2.setBackgroundColor(this.context.getResources().getColor(R.color.purple_200));
                    ((TextView) view2.findViewById(android.R.id.message)).setTextColor(this.context.getResources().getColor(R.color.white));
                }
                makeText2.show();
            } else if (progress == 111) {
                this.progressDialog.dismiss();
                Toast makeText3 = Toast.makeText(this.context, this.context.getString(R.string.nointernet), Toast.LENGTH_SHORT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view3 = makeText3.getView();
                    view3.setBackgroundColor(this.context.getResources().getColor(R.color.purple_200));
                    ((TextView) view3.findViewById(android.R.id.message)).setTextColor(this.context.getResources().getColor(R.color.white));
                }
                makeText3.show();
                loadIsAcSt();
                if (this.isActS == 0) {
                    String string2 = this.context.getString(R.string.nointernet);
                    NoInternetDialogListener noInternetDialogListener = new NoInternetDialogListener();
                    activity = (Activity) this.context;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this.context);
                    builder2.P.mMessage = string2;
                    str = this.context.getString(R.string.yea);
                    AlertController.AlertParams params2 = builder2.P;
                    params2.mPositiveButtonText = str;
                    params2.mPositiveButtonListener = noInternetDialogListener;
                    builder2.create();
                    if (!activity.isFinishing()) {
                        builder2.create().show();
                    }
                }
            }
            // In the background case the dialog is not dismissed here, because
            // BackgroundDownloadListener closed it when the background button was pressed.
            if (MainActivity.isDownloadInBackground && progress == 100) {
                Toast makeText4 = Toast.makeText(this.context, this.context.getString(R.string.seccus_downlaod), Toast.LENGTH_SHORT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view4 = makeText4.getView();
                    view4.setBackgroundColor(this.context.getResources().getColor(R.color.purple_200));
                    ((TextView) view4.findViewById(android.R.id.message)).setTextColor(this.context.getResources().getColor(R.color.white));
                }
                makeText4.show();
            } else if (progress == 100) {
                this.progressDialog.dismiss();
                Toast makeText5 = Toast.makeText(this.context, this.context.getString(R.string.seccus_downlaod), Toast.LENGTH_SHORT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view5 = makeText5.getView();
                    view5.setBackgroundColor(this.context.getResources().getColor(R.color.purple_200));
                    ((TextView) view5.findViewById(android.R.id.message)).setTextColor(this.context.getResources().getColor(R.color.white));
                }
                makeText5.show();
                loadIsAcSt();
                if (this.isActS == 0) {
                    String string3 = this.context.getString(R.string.derectry);
                    DirectoryDialogListener directoryDialogListener = new DirectoryDialogListener();
                    activity = (Activity) this.context;
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(this.context);
                    builder3.P.mMessage = string3;
                    str = this.context.getString(R.string.yea);
                    AlertController.AlertParams params3 = builder3.P;
                    params3.mPositiveButtonText = str;
                    params3.mPositiveButtonListener = directoryDialogListener;
                    builder3.create();
                    if (!activity.isFinishing()) {
                        builder3.create().show();
                    }
                }
            }
        }
    }
}

// Stand-in for pub.devrel.easypermissions.AppSettingsDialog: a dialog that explains why permissions
// are needed and opens the app's system settings page to grant them.
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {
    private final Context mContext;
    private final String mRationale;

    private AppSettingsDialog(Context context, String rationale) {
        mContext = context;
        mRationale = rationale;
    }

    /**
     * A null rationale gives no default text and no result comes back; the library supplies
     * default text and reports the return from settings to onActivityResult.
     */
    public void show() {
        new AlertDialog.Builder(mContext)
                .setMessage(mRationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", mContext.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Context mContext;
        private String mRationale;

        public Builder(Fragment fragment) {
            mContext = fragment.getContext();
        }

        public Builder setRationale(String rationale) {
            mRationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(mContext, mRationale);
        }
    }
}

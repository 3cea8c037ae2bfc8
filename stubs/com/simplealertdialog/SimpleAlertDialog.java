// Stand-in for com.simplealertdialog.SimpleAlertDialog: an alert in a support DialogFragment. Its
// target fragment gives the content view (h) and hears the positive button (d).
package com.simplealertdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class SimpleAlertDialog extends DialogFragment {

    /** Gives the dialog's content view. */
    public interface h {
        View b();
    }

    /** Hears the positive button. */
    public interface d {
        void a();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final Object target = getTargetFragment();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        if (args.getBoolean("view") && target instanceof h) builder.setView(((h) target).b());
        if (args.getInt("positive") != 0) {
            builder.setPositiveButton(args.getInt("positive"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (target instanceof d) ((d) target).a();
                }
            });
        }
        if (args.getInt("negative") != 0) builder.setNegativeButton(args.getInt("negative"), null);
        return builder.create();
    }
}

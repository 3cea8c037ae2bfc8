// Stand-in for com.simplealertdialog.c_2: the SimpleAlertDialog the code builds with a_2 and shows
// with a(fragmentManager, tag).
package com.simplealertdialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class c_2 extends SimpleAlertDialog {

    public boolean o() {
        return isAdded();
    }

    public boolean p() {
        return isRemoving();
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public static class a_2 {
        private final Bundle args = new Bundle();
        private Fragment target;
        private int requestCode;

        public a_2 a(String title) {
            args.putString("title", title);
            return this;
        }

        public a_2 b(String message) {
            args.putString("message", message);
            return this;
        }

        /** Whether the content is the target's view (SimpleAlertDialog.h). */
        public a_2 a(boolean useView) {
            args.putBoolean("view", useView);
            return this;
        }

        public a_2 a(int positiveText) {
            args.putInt("positive", positiveText);
            return this;
        }

        public a_2 b(int negativeText) {
            args.putInt("negative", negativeText);
            return this;
        }

        public a_2 a(Fragment target) {
            this.target = target;
            return this;
        }

        public a_2 c(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public SimpleAlertDialog b() {
            c_2 dialog = new c_2();
            dialog.setArguments(args);
            dialog.setTargetFragment(target, requestCode);
            return dialog;
        }
    }
}

// Stand-in for the vivo ads' creatives: one solid colour block in place of each ad.
package com.vivo.mobilead.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdPlaceholder {
    public static View view(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setMinimumHeight(200);
        return view;
    }

    public static void show(Activity activity, int color, boolean fullScreen, DialogInterface.OnDismissListener onClosed) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view(activity, color))
                .setPositiveButton("Close", null).setOnDismissListener(onClosed).show();
        if (fullScreen) {
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}

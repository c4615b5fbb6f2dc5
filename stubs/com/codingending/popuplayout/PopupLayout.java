/*
 * Stand-in for PopupLayout (com.codingending.popuplayout), which no registry reachable here
 * serves: shows a given view in a dialog at the bottom of the screen and dismisses it.
 */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class PopupLayout {
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;

    private final Dialog dialog;

    private PopupLayout(Context context, View contentView) {
        dialog = new Dialog(context);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    public void show(int position) {
        dialog.getWindow().setGravity(position);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a short toast using the app's toast_view layout with the message set in its msg text view,
 * built from the application context so any caller can use it without an activity.
 */
package com.rennonor.xmgusehapp.utils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.XiangmuApplication;

public class ToastUtils {

    //圆角提示
    public static void showRoundRectToast(String msg) {
        View view = View.inflate(XiangmuApplication.getContext(), R.layout.toast_view, null);
        ((TextView) view.findViewById(R.id.msg)).setText(msg);
        Toast toast = new Toast(XiangmuApplication.getContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}

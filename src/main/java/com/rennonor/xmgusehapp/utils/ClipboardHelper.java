/*
 * Wraps the system clipboard service, fetched once per instance, so copyText can place a
 * plain-text clip labeled text as the primary clip.
 */
package com.rennonor.xmgusehapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {
    private final ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void copyText(String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

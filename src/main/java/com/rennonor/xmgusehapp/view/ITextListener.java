/*
 * Callback receiving the type string tied to a tapped span in SpannableText.
 */
package com.rennonor.xmgusehapp.view;

public interface ITextListener {
    void onClickText(String type);
}

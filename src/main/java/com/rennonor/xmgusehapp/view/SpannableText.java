/*
 * Makes up to three phrases in a text clickable: setParam supplies the text, the phrases and a
 * type string for each, setTargetStyle sets their color and underline, and setTextView builds and
 * installs the spans. setParam must come before setTextView, which reads content and targets, and
 * each click reports that phrase's type to the ITextListener.
 */
package com.rennonor.xmgusehapp.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

//文字中的几段可点击，点击后回调对应的type
public class SpannableText {
    private final Context context;
    private final ITextListener listener;
    private String content;
    private String[] targets;
    private String[] types;
    private int colorRes;
    private boolean underline;

    public SpannableText(Context context, ITextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setParam(String content, String target1, String target2, String target3,
                         String type1, String type2, String type3) {
        this.content = content;
        this.targets = new String[]{target1, target2, target3};
        this.types = new String[]{type1, type2, type3};
    }

    public void setTargetStyle(int colorRes, boolean underline) {
        this.colorRes = colorRes;
        this.underline = underline;
    }

    public void setTextView(TextView textView) {
        SpannableString spannable = new SpannableString(content);
        for (int i = 0; i < targets.length; i++) {
            // Only the first occurrence of each phrase is marked; a phrase absent from the text
            // gets no span.
            int start = content.indexOf(targets[i]);
            if (start < 0) {
                continue;
            }
            // Copied into a final local so the anonymous span reports this phrase's type.
            final String type = types[i];
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClickText(type);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // colorRes is a color resource id resolved at draw time, so setTargetStyle
                    // must be called before the text is drawn.
                    ds.setColor(ContextCompat.getColor(context, colorRes));
                    ds.setUnderlineText(underline);
                }
            }, start, start + targets[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Finds the two EditText fields and the sure Button in the root view and wires the button's clicks
 * to FeedBackActivity.onclick. unbind nulls the fields, removes the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View sureView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.feedContent = Utils.findRequiredViewAsType(source, R.id.feed_content, "field 'feedContent'", EditText.class);
        target.feedPhone = Utils.findRequiredViewAsType(source, R.id.feed_phone, "field 'feedPhone'", EditText.class);
        // The view is looked up once and then serves both the field assignment and the click
        // binding.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onclick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
        sureView = view;
        // Clicks pass through DebouncingOnClickListener, which filters rapid repeat clicks before
        // onclick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // target is nulled on the first call, so this check turns a repeated unbind into an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedContent = null;
        target.feedPhone = null;
        target.sure = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}

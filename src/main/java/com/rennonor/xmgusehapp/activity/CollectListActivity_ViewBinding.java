/*
 * Connects CollectListActivity.specialaCl to the RecyclerView with id speciala_cl under the given
 * root view, by default the window's decor view, and clears the field again on unbind. A second
 * unbind throws IllegalStateException because the first call nulls target.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class CollectListActivity_ViewBinding implements Unbinder {
    private CollectListActivity target;

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
        this.target = target;

        target.specialaCl = Utils.findRequiredViewAsType(source, R.id.speciala_cl, "field 'specialaCl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.specialaCl = null;
    }
}

/*
 * Assigns the RecyclerView with id classify_cl to the activity's classifyCl field and clears it
 * again on unbind, which throws if the bindings were already cleared.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no such view or the view is not a
    // RecyclerView.
    target.classifyCl = Utils.findRequiredViewAsType(source, R.id.classify_cl, "field 'classifyCl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyCl = null;
  }
}

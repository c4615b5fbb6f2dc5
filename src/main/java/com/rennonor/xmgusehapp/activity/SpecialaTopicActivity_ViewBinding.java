/*
 * Assigns SpecialaTopicActivity's single RecyclerView field from the view with id speciala_cl,
 * searching the window's decor view when only the activity is given. The lookup requires that view
 * to exist as a RecyclerView. unbind nulls the field.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class SpecialaTopicActivity_ViewBinding implements Unbinder {
  private SpecialaTopicActivity target;

  public SpecialaTopicActivity_ViewBinding(SpecialaTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialaTopicActivity_ViewBinding(SpecialaTopicActivity target, View source) {
    this.target = target;

    target.specialaCl = Utils.findRequiredViewAsType(source, R.id.speciala_cl, "field 'specialaCl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialaTopicActivity target = this.target;
    // A second call throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialaCl = null;
  }
}

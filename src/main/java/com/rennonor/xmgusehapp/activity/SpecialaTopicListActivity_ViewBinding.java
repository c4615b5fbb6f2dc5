/*
 * Assigns SpecialaTopicListActivity's RecyclerView field specialaRl from the view with id
 * speciala_rl, searched in the window's decor view when only the activity is given. The lookup
 * requires that view to exist as a RecyclerView. unbind nulls the field and throws if called again
 * after target was cleared.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class SpecialaTopicListActivity_ViewBinding implements Unbinder {
  private SpecialaTopicListActivity target;

  public SpecialaTopicListActivity_ViewBinding(SpecialaTopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialaTopicListActivity_ViewBinding(SpecialaTopicListActivity target, View source) {
    this.target = target;

    target.specialaRl = Utils.findRequiredViewAsType(source, R.id.speciala_rl, "field 'specialaRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialaTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialaRl = null;
  }
}

/*
 * Fills SeachActivity's seven view fields from views looked up by id. It routes clicks on four of
 * them (delete_iv, new_iv, back and seach_btn) into target.OnClick, which tells them apart by view
 * id. The one-argument constructor searches the activity window's decor view. Each clickable view
 * is kept in its own field so unbind can remove its listener. unbind also nulls every target field
 * and may only be called once.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class SeachActivity_ViewBinding implements Unbinder {
  private SeachActivity target;

  /**
   * Kept only so unbind can detach the click listener; the next three fields serve the same
   * purpose.
   */
  private View deleteIvView;

  private View newIvView;

  private View backIvView;

  private View seachBtnView;

  public SeachActivity_ViewBinding(SeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeachActivity_ViewBinding(final SeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView then checks the type in a separate
    // step, because the raw view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'OnClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    // The DebouncingOnClickListener filters out a rapid repeat click before forwarding it to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The two lists and the search box only get fields, with no listeners.
    target.historyRl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'historyRl'", RecyclerView.class);
    target.guessRl = Utils.findRequiredViewAsType(source, R.id.guess_rl, "field 'guessRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_iv, "field 'newIv' and method 'OnClick'");
    target.newIv = Utils.castView(view, R.id.new_iv, "field 'newIv'", ImageView.class);
    newIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'OnClick'");
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", TextView.class);
    seachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.seachEt = Utils.findRequiredViewAsType(source, R.id.seach_et, "field 'seachEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SeachActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIv = null;
    target.historyRl = null;
    target.guessRl = null;
    target.newIv = null;
    target.back = null;
    target.seachBtn = null;
    target.seachEt = null;

    // Listeners are removed because each anonymous listener holds the final target and would
    // otherwise still call OnClick.
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    newIvView.setOnClickListener(null);
    newIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    seachBtnView.setOnClickListener(null);
    seachBtnView = null;
  }
}

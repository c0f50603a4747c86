/*
 * Connects PropertySearchActivity's @BindView fields and its click handler to views found in a
 * layout, and undoes that link on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For the five clickable ids it also keeps the view and sets a
 * listener that forwards to target.click. unbind clears the activity's fields and those listeners,
 * and may run only once.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.view.CustomerSearchView;

public class PropertySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value also marks the bindings as already cleared.
   */
  private PropertySearchActivity target;

  /**
   * Kept only so unbind can remove the listener. The four fields below serve the same purpose for
   * the other clickable views.
   */
  private View searchTitleView;

  private View cancelView;

  private View selectTypeLayoutView;

  private View historyView;

  private View currentView;

  @UiThread
  public PropertySearchActivity_ViewBinding(PropertySearchActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertySearchActivity_ViewBinding(final PropertySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string goes into that message.
    view = Utils.findRequiredView(source, R.id.tvSearchTitle, "field 'tvSearchTitle' and method 'click'");
    target.tvSearchTitle = Utils.castView(view, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    searchTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no handler are looked up and cast in a single call.
    target.propertySearchView = Utils.findRequiredViewAsType(source, R.id.propertySearchView, "field 'propertySearchView'", CustomerSearchView.class);
    view = Utils.findRequiredView(source, R.id.tvSearchCancel, "field 'tvSearchCancel' and method 'click'");
    target.tvSearchCancel = Utils.castView(view, R.id.tvSearchCancel, "field 'tvSearchCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSearchSelectType, "field 'layoutSearchSelectType' and method 'click'");
    target.layoutSearchSelectType = Utils.castView(view, R.id.layoutSearchSelectType, "field 'layoutSearchSelectType'", RelativeLayout.class);
    selectTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectTypeHistory, "field 'selectTypeHistory' and method 'click'");
    target.selectTypeHistory = Utils.castView(view, R.id.selectTypeHistory, "field 'selectTypeHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTypeCurrent, "field 'selectTypeCurrent' and method 'click'");
    target.selectTypeCurrent = Utils.castView(view, R.id.selectTypeCurrent, "field 'selectTypeCurrent'", TextView.class);
    currentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layoutNoProduct = Utils.findRequiredViewAsType(source, R.id.layoutNoProduct, "field 'layoutNoProduct'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySearchActivity target = this.target;
    // A second unbind fails immediately instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
    target.propertySearchView = null;
    target.tvSearchCancel = null;
    target.layoutSearchSelectType = null;
    target.recyclerViewSearch = null;
    target.selectTypeHistory = null;
    target.selectTypeCurrent = null;
    target.layoutNoProduct = null;

    // The listeners reach the activity through target, so they are removed together with the
    // stored view references.
    searchTitleView.setOnClickListener(null);
    searchTitleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectTypeLayoutView.setOnClickListener(null);
    selectTypeLayoutView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    currentView.setOnClickListener(null);
    currentView = null;
  }
}

/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view in source and stores it in the matching target field. It
 * gives every keypad and reset-link view a DebouncingOnClickListener that forwards to
 * target.onViewClicked. The clickable views are also kept here, so unbind can detach their
 * listeners before it nulls every target field and its own references, letting the activity drop
 * the views of the discarded layout.
 */
package pl.weldevo.uninotepad.loginactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private LoginActivity target;

  /**
   * Thirteen view references like this one are kept only so unbind can remove each listener; the
   * activity has no fields for these buttons.
   */
  private View button1;

  private View button2;

  private View button3;

  private View button4;

  private View button5;

  private View button6;

  private View button7;

  private View button8;

  private View button9;

  private View deleteButton;

  private View button0;

  private View keyButton;

  private View remPassButton;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the description string names the field in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.constraintLayoutLogin, "field 'layout'", ConstraintLayout.class);
    target.adsBorder = Utils.findRequiredView(source, R.id.adsBorder, "field 'adsBorder'");
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'adsLayout'", RelativeLayout.class);
    target.backImages = Utils.findRequiredViewAsType(source, R.id.backImages, "field 'backImages'", ImageView.class);
    target.c1 = Utils.findRequiredViewAsType(source, R.id.c1, "field 'c1'", ImageView.class);
    target.c2 = Utils.findRequiredViewAsType(source, R.id.c2, "field 'c2'", ImageView.class);
    target.c3 = Utils.findRequiredViewAsType(source, R.id.c3, "field 'c3'", ImageView.class);
    target.c4 = Utils.findRequiredViewAsType(source, R.id.c4, "field 'c4'", ImageView.class);
    // The view variable is reused for each button: look it up, remember it in its field, then
    // attach a listener that passes the clicked view on, so onViewClicked can switch on its id.
    View view;
    view = Utils.findRequiredView(source, R.id.n1, "method 'onViewClicked'");
    button1 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so two taps in the same instant count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n2, "method 'onViewClicked'");
    button2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n3, "method 'onViewClicked'");
    button3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n4, "method 'onViewClicked'");
    button4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n5, "method 'onViewClicked'");
    button5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n6, "method 'onViewClicked'");
    button6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n7, "method 'onViewClicked'");
    button7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n8, "method 'onViewClicked'");
    button8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n9, "method 'onViewClicked'");
    button9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.n0, "method 'onViewClicked'");
    button0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key, "method 'onViewClicked'");
    keyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remPass, "method 'onViewClicked'");
    remPassButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.adsBorder = null;
    target.adsLayout = null;
    target.backImages = null;
    target.c1 = null;
    target.c2 = null;
    target.c3 = null;
    target.c4 = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    button1.setOnClickListener(null);
    button1 = null;
    button2.setOnClickListener(null);
    button2 = null;
    button3.setOnClickListener(null);
    button3 = null;
    button4.setOnClickListener(null);
    button4 = null;
    button5.setOnClickListener(null);
    button5 = null;
    button6.setOnClickListener(null);
    button6 = null;
    button7.setOnClickListener(null);
    button7 = null;
    button8.setOnClickListener(null);
    button8 = null;
    button9.setOnClickListener(null);
    button9 = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    button0.setOnClickListener(null);
    button0 = null;
    keyButton.setOnClickListener(null);
    keyButton = null;
    remPassButton.setOnClickListener(null);
    remPassButton = null;
  }
}

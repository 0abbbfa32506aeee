/*
 * Binds ChangePass's two PIN fields and routes taps on the accept button to onViewClicked, then in
 * unbind nulls the fields and removes the click listener so the fragment is no longer reachable
 * from the view.
 */
package pl.weldevo.uninotepad.changepin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class ChangePass_ViewBinding implements Unbinder {
  private ChangePass target;

  private View viewAccept;

  public ChangePass_ViewBinding(final ChangePass target, View source) {
    this.target = target;

    View view;
    target.resPassOldPass = Utils.findRequiredViewAsType(source, R.id.resPassOldPass, "field 'resPassOldPass'", EditText.class);
    target.resPassNewPass = Utils.findRequiredViewAsType(source, R.id.resPassNewPass, "field 'resPassNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accept, "method 'onViewClicked'");
    viewAccept = view;
    // The debouncing listener ignores taps that come too quickly after one already handled, so a
    // quick double tap runs changePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resPassOldPass = null;
    target.resPassNewPass = null;

    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}

/*
 * Wires AboutUsFragment to its inflated layout. The constructor looks up the weldevo, facebook and
 * twitter views, stores them in the fragment's fields and routes clicks on each of them to
 * onViewClicked. It keeps its own reference to each clicked view so that unbind can detach the
 * listeners later. unbind clears the fragment's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package pl.weldevo.uninotepad.aboutusfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  private View weldevoClickView;

  private View facebookClickView;

  private View twitterClickView;

  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.weldevo, "field 'weldevo' and method 'onViewClicked'");
    target.weldevo = Utils.castView(view, R.id.weldevo, "field 'weldevo'", ImageView.class);
    weldevoClickView = view;
    // The debouncing listener ignores further clicks until a re-enable message it posts has run,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "field 'facebook' and method 'onViewClicked'");
    target.facebook = Utils.castView(view, R.id.facebook, "field 'facebook'", ImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "field 'twitter' and method 'onViewClicked'");
    target.twitter = Utils.castView(view, R.id.twitter, "field 'twitter'", ImageView.class);
    twitterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weldevo = null;
    target.facebook = null;
    target.twitter = null;

    // Listeners are cleared through the stored views because the fragment's fields were already
    // set to null above.
    weldevoClickView.setOnClickListener(null);
    weldevoClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    twitterClickView.setOnClickListener(null);
    twitterClickView = null;
  }
}

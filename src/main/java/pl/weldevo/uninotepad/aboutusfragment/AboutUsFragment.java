/*
 * Shows an about screen whose three shaking images each open a web address in a browser.
 * onCreateView inflates the layout and binds the three ImageViews and the click handler through
 * ButterKnife before it starts the animations, because startShakeAnimations uses the bound views.
 * The Unbinder kept there is released in onDestroyView, so the view fields are usable only between
 * those two calls.
 */
package pl.weldevo.uninotepad.aboutusfragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pl.weldevo.uninotepad.R;

public class AboutUsFragment extends Fragment {


    private Unbinder unbinder;
    private Animation shakeAnim;

    @BindView(R.id.facebook)
    ImageView facebook;
    private Animation shakeAnim2;

    @BindView(R.id.weldevo)
    ImageView weldevo;
    @BindView(R.id.twitter)
    ImageView twitter;
    private Animation shakeAnim3;

    /**
     * Each image gets its own Animation instance loaded from a different resource, so the three
     * shakes run independently.
     */
    private void startShakeAnimations() {
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        shakeAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.shake2);
        shakeAnim3 = AnimationUtils.loadAnimation(getActivity(), R.anim.shake3);
        weldevo.startAnimation(shakeAnim);
        facebook.startAnimation(shakeAnim2);
        twitter.startAnimation(shakeAnim3);
    }

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system pick an app; startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    private void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_aboutus, container, false);
        unbinder = ButterKnife.bind(this,view);

        startShakeAnimations();

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.weldevo, R.id.facebook, R.id.twitter})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick has a case here, and each case resolves a string resource
        // into the URL passed to openUrl.
        switch (view.getId()) {
            case R.id.weldevo:
                openUrl(getString(R.string.www_weldevo));
                break;
            case R.id.facebook:
                openUrl(getString(R.string.facebook_weldevo));
                break;
            case R.id.twitter:
                openUrl(getString(R.string.twitter_weldevo));
                break;
        }
    }
}

/*
 * Menu fragment whose five buttons forward clicks to an ItemListView listener: about us, rate,
 * settings, change PIN and more apps. newInstance supplies the listener. ButterKnife bindings are
 * made when the view is created and released when it is destroyed, and the listener may be null,
 * in which case clicks do nothing.
 */
package pl.weldevo.uninotepad.menufragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.ItemListView;

public class MenuFragment extends Fragment {

    ItemListView listener;
    Unbinder unbinder;
    @BindView(R.id.aboutUs)
    ImageView aboutUs;

    public static MenuFragment newInstance(ItemListView listener) {
        MenuFragment menuFragment = new MenuFragment();
        // The listener is held in a field rather than in the arguments bundle, so an instance not
        // made through newInstance has a null listener, and the null checks below then skip every
        // call.
        menuFragment.listener = listener;
        return menuFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmet_menu, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tearing down the view shows the main screen's controls again.
        if (listener != null){
            listener.setMainControlsVisibility(View.VISIBLE);
        }
        super.onDestroyView();
        // Unbinding clears aboutUs and the click listeners; calling it a second time throws.
        unbinder.unbind();
    }
    @OnClick({R.id.aboutUs, R.id.rateUs, R.id.settings, R.id.moreApps, R.id.logOutUser})
    public void onViewClicked(View view) {
        if (listener != null){
            switch (view.getId()) {
                case R.id.aboutUs:
                    listener.showAboutUs();
                    break;
                case R.id.rateUs:
                    listener.openRatePage();
                    break;
                case R.id.settings:
                    listener.showSettings(false);
                    break;
                // The logOutUser button opens the PIN change screen.
                case R.id.logOutUser:
                    listener.showChangePin();
                    break;
                case R.id.moreApps:
                    listener.showMoreApps();
                    break;
            }
        }
    }
}

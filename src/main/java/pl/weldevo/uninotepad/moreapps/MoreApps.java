/*
 * Inflates moreapps_fragment and lets ButterKnife fill the six ImageView fields. It then passes
 * them as one array to MoreAppsIcons.loadMoreApps with the activity, and onDestroyView releases
 * the bindings made in onCreateView.
 */
package pl.weldevo.uninotepad.moreapps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.promote.MoreAppsIcons;

import pl.weldevo.uninotepad.R;

/**
 * Fragment that shows six promoted-app image slots, which MoreAppsIcons fills.
 */
public class MoreApps extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView; unbinding twice throws, so it must run
     * exactly once per created view.
     */
    Unbinder unbinder;
    @BindView(R.id.ads1)
    ImageView ads1;
    @BindView(R.id.ads2)
    ImageView ads2;
    @BindView(R.id.ads3)
    ImageView ads3;
    @BindView(R.id.ads4)
    ImageView ads4;
    @BindView(R.id.ads5)
    ImageView ads5;
    @BindView(R.id.ads6)
    ImageView ads6;

    public static MoreApps newInstance() {
        return new MoreApps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.moreapps_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The order ads1 to ads6 decides which slot loadMoreApps fills at each array index.
        ImageView[] imageViews = {ads1, ads2, ads3, ads4, ads5, ads6};
        MoreAppsIcons.loadMoreApps(imageViews, getActivity());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six fields so they stop referencing the destroyed view.
        unbinder.unbind();
    }

}

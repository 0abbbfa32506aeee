/*
 * Shows a message with an icon and two buttons, and reports which button was tapped to a
 * DialogListener. newInstance puts the message and icon resource id into the arguments, onCreate
 * reads them back, and onCreateView binds the views and fills them. The listener lives only in a
 * field, not in the arguments, so it must be set with setListener on each instance; taps before
 * that or after onDetach clears it do nothing.
 */
package pl.weldevo.uninotepad.customdialogfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import pl.weldevo.uninotepad.R;

public class CustomDialogFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String message;
    /**
     * Stays 0 when no arguments were given, and message stays null.
     */
    private int iconResId;

    private DialogListener listener;

    @BindView(R.id.text)
    AppCompatTextView text;
    @BindView(R.id.icon)
    ImageView icon;
    Unbinder unbinder;

    public interface DialogListener {

        void onCancel();

        void onOk();
    }

    public CustomDialogFragment() {
        // Required empty public constructor
    }


    public static CustomDialogFragment newInstance(String message, int iconResId) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, message);
        args.putInt(ARG_PARAM2, iconResId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString(ARG_PARAM1);
            iconResId = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_custom_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        text.setText(message);
        // Glide loads the drawable resource by its id and is tied to the activity's lifecycle.
        Glide.with(getActivity()).load(iconResId).into(icon);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the listener here keeps a detached fragment from calling back into its old
        // owner.
        listener = null;
    }

    @OnClick({R.id.buttonCancel, R.id.buttonOk})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id picks the callback; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.buttonCancel:
                if (listener!= null) {
                    listener.onCancel();
                }
                break;
            case R.id.buttonOk:
                if (listener!= null) {
                    listener.onOk();
                }
                break;
        }
    }
}

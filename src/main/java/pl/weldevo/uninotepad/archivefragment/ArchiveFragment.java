/*
 * Lists archived notes in a grid and passes taps on them to the host activity. On view creation
 * the fragment is injected, attaches itself to its presenter, binds its RecyclerView and then asks
 * for the archive. The repository answers through the presenter with showItems, which builds a
 * fresh adapter over the live results. Later data changes come back through refresh, which only
 * updates the existing adapter. The host comes from newInstance and is replaced by the attaching
 * context.
 */
package pl.weldevo.uninotepad.archivefragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.adapter.ItemGridAdapter;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;

/**
 * Shows archived notes in a three-column grid. A tapped note opens through the host's
 * openNote.
 */
public class ArchiveFragment extends Fragment implements NewNoteCallback {

    @Inject
    ArchivePresenter presenter;
    /**
     * Replaced by the context in onAttach; a context that does not implement ItemListView makes
     * that cast throw a ClassCastException.
     */
    ItemListView host;
    @BindView(R.id.grid_holder_ar)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private ItemGridAdapter adapter;
    private GridLayoutManager layoutManager;

    private void setupRecyclerView() {
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        loadArchive();
    }

    public static ArchiveFragment newInstance(ItemListView host) {
        ArchiveFragment f = new ArchiveFragment();
        f.host = host;
        return f;
    }

    public void loadArchive() {
        if (presenter != null)
            presenter.loadArchive();
    }

    /**
     * The adapter exists only after showItems has run at least once.
     */
    public void refresh() {
        adapter.refresh();
    }

    public void showItems(RealmResults<Item> items) {
        adapter = new ItemGridAdapter(items, getActivity(), this, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openItem(Item item) {
        host.openNote(item);
    }

    @Override
    public void updateElement(long id, int type) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (ItemListView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.archivefragment, container, false);


        ((NotepadApplication) getActivity().getApplication()).getScreenComponent().injectArchiveFragment(this);
        // Must follow the injection above, since presenter is still null before it.
        presenter.attachView(this);

        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (host != null)
            host.setMainControlsVisibility(View.VISIBLE);
        super.onDestroyView();
        // Clears recyclerView; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}

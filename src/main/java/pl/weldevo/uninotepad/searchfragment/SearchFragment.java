/*
 * Shows notes found by a text search in a three-column grid and lets the user open one. Each edit
 * of the search box and each tap on the search image passes the text to SearchPresenter.search.
 * The presenter asks SearchRepository to run the search, and the repository calls back through the
 * presenter into showResults, which builds a new ItemGridAdapter for that result set. The
 * presenter is injected in onCreateView and is linked with setFragment before the first search,
 * which setupRecyclerView starts. Opening a result is handed to the ItemListView given to
 * newInstance.
 */
package pl.weldevo.uninotepad.searchfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.adapter.ItemGridAdapter;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;

public class SearchFragment extends Fragment implements NewNoteCallback, TextWatcher {

    @Inject
    SearchPresenter presenter;
    Unbinder unbinder;
    private GridLayoutManager layoutManager;
    private ItemGridAdapter adapter;

    @BindView(R.id.editText)
    EditText searchText;

    @BindView(R.id.grid_holder_search)
    RecyclerView recyclerView;

    private ItemListView listener;

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Must run after binding, since it uses recyclerView. It ends by loading the starting list
     * through loadAllItems.
     */
    private void setupRecyclerView() {
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // The RecyclerView's own size does not depend on its content, so adapter changes don't
        // force a layout of the view itself. With change animations turned off, updated cells
        // redraw without a cross-fade.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        loadAllItems();
    }


    /**
     * listener is set as a field, not through arguments, so it is lost if the system recreates the
     * fragment. openItem depends on it.
     */
    public static SearchFragment newInstance(ItemListView listener) {

        SearchFragment fragment = new SearchFragment();
        fragment.listener = listener;
        return fragment;
    }


    public void loadAllItems() {
        // The results reach showResults before this call returns, because
        // SearchRepository.searchItems calls the presenter directly.
        presenter.search("");
    }

    /**
     * Replaces the adapter on every search instead of updating the old one. The adapter gets this
     * fragment as its callback, and gets the presenter, which answers getSticker and
     * getBackground.
     */
    public void showResults(RealmResults<Item> items) {
        this.adapter = new ItemGridAdapter(items, getActivity(), this, presenter);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void updateElement(long id, int type) {

    }


    @Override
    public void openItem(Item item) {
        // Opens the item through the host's openNote. The search results themselves are not
        // changed here.
        listener.openNote(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.searchfragment, container, false);

        ( (NotepadApplication) getActivity().getApplication()).getScreenComponent().injectSearchFragment(this);

        // Injection and setFragment must come before setupRecyclerView, whose first search uses
        // the presenter and calls back into this fragment.
        presenter.setFragment(this);
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();
        searchText.addTextChangedListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs on every keystroke, so each change runs a new query over the note text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String query = s.toString();
        presenter.search(query);

    }

    /**
     * Runs the search again with the current text, which already ran when the text last changed.
     */
    @OnClick(R.id.imageView3)
    public void onViewClicked() {

        String query = searchText.getText().toString();
        presenter.search(query);
    }
}

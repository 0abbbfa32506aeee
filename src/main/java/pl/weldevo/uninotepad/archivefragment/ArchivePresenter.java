/*
 * Connects ArchiveFragment with ArchiveRepository: loadArchive asks the repository, which pushes
 * results back through showItems, and repository change notices reach the fragment through
 * refresh. Sticker and background lookups go straight to the repository, while selection, moving
 * and saving positions do nothing here. attachView has to run before showItems or refresh, as both
 * call the view.
 */
package pl.weldevo.uninotepad.archivefragment;

import io.realm.RealmResults;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.mainactivity.NoteListController;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public class ArchivePresenter implements NoteListController {
    private ArchiveFragment view;
    @Inject
    ArchiveRepository repository;

    public ArchivePresenter(ActivityComponent activityComponent) {
        activityComponent.injectArchiveFragment(this);
        // Relies on the injection above having set repository.
        repository.setPresenter(this);
    }

    @Override
    public void setItemSelected(Item item, boolean value) {

    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {

    }

    @Override
    public void savePositions() {

    }

    @Override
    public Element getSticker(long id) {
        return repository.getSticker(id);
    }

    @Override
    public Element getBackground(long id) {
        return repository.getBackground(id);

    }

    public void loadArchive() {
        repository.loadArchive();
    }

    public void refresh() {
        view.refresh();
    }

    public void attachView(ArchiveFragment view) {
        this.view = view;
    }

    public void showItems(RealmResults<Item> items) {
        view.showItems(items);
    }
}

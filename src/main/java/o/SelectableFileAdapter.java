/*
 * Keeps the files shown by a RecyclerView adapter together with the subset the user has selected,
 * seeded from earlier selected path strings. Selection is tracked by object membership in
 * selectedFiles. The string from Instrument() is used only to match the initial paths and to
 * report the selection back.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.BaseFile;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableFileAdapter<VH extends RecyclerView.ViewHolder, T extends BaseFile> extends RecyclerView.Adapter<VH> {
    private List<T> allFiles;
    protected List<T> selectedFiles;

    public SelectableFileAdapter(List<T> fileList, List<String> previousSelected) {
        allFiles = fileList;
        selectedFiles = new ArrayList<>();
        initSelection(previousSelected);
    }

    /**
     * Compares every file against every earlier entry, so a path listed twice adds its file twice;
     * a null list leaves nothing selected.
     */
    private void initSelection(List<String> previousSelected) {
        if (previousSelected == null)
            return;
        for (int i = 0; i < allFiles.size(); i++) {
            for (int k = 0; k < previousSelected.size(); k++)
                if (allFiles.get(i).Instrument().equals(previousSelected.get(k)))
                    selectedFiles.add(allFiles.get(i));
        }

    }

    public boolean isSelected(T item) {
        return selectedFiles.contains(item);
    }

    /**
     * Unlike clearSelection and selectAll, this does not notify the adapter, so callers refresh
     * the item themselves.
     */
    public void toggle(T item) {
        if (selectedFiles.contains(item))
            selectedFiles.remove(item);
        else selectedFiles.add(item);
    }

    public void clearSelection() {
        selectedFiles.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        selectedFiles.clear();
        selectedFiles.addAll(allFiles);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedFiles.size();
    }

    /**
     * Replaces the shown list without touching selectedFiles or notifying observers.
     */
    public void setFiles(List<T> files) {
        allFiles = files;
    }

    public List<T> getFiles() {
        return allFiles;
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> files = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            files.add(selectedFiles.get(i).Instrument());
        }
        return files;
    }
}

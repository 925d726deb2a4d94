/*
 * Binds OtherFile rows through the shared FileAdapter, using its default item_file layout with no
 * thumbnail. Path, size and the selected flag map straight to OtherFile fields, so a tap on a row
 * writes the file's own selected field.
 */
package app.recovery.core.adapter;

import android.content.Context;
import android.view.View;

import app.model.file.OtherFile;
import app.photo.recovery.adapter.FileAdapter;

import java.util.ArrayList;

/**
 * The files of one folder, each with its name, size and a check box.
 */
public class OtherAdapter extends FileAdapter<OtherFile> {
    public OtherAdapter(Context context, ArrayList<OtherFile> files, View.OnClickListener listener) {
        super(context, files, listener);
    }

    @Override
    protected String path(OtherFile file) {
        return file.path;
    }

    @Override
    protected long size(OtherFile file) {
        return file.size;
    }

    @Override
    protected boolean isSelected(OtherFile file) {
        return file.selected;
    }

    @Override
    protected void setSelected(OtherFile file, boolean selected) {
        file.selected = selected;
    }
}

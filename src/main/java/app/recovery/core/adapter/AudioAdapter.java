/*
 * Binds AudioFile rows through the shared FileAdapter, using its default item_file layout with no
 * thumbnail. Path, size and the selected flag map straight to AudioFile fields, so a tap on a row
 * writes the file's own selected field.
 */
package app.recovery.core.adapter;

import android.content.Context;
import android.view.View;

import app.model.file.AudioFile;
import app.photo.recovery.adapter.FileAdapter;

import java.util.ArrayList;

/**
 * The files of one folder, each with its name, size and a check box.
 */
public class AudioAdapter extends FileAdapter<AudioFile> {
    public AudioAdapter(Context context, ArrayList<AudioFile> files, View.OnClickListener listener) {
        super(context, files, listener);
    }

    @Override
    protected String path(AudioFile file) {
        return file.path;
    }

    @Override
    protected long size(AudioFile file) {
        return file.size;
    }

    @Override
    protected boolean isSelected(AudioFile file) {
        return file.selected;
    }

    @Override
    protected void setSelected(AudioFile file, boolean selected) {
        file.selected = selected;
    }
}

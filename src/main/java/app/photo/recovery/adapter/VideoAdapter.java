/*
 * Binds VideoFile rows through FileAdapter with the default item_file layout, so rows have no
 * thumbnail. Path, size and the selected flag map straight to VideoFile fields, so a tap writes
 * the file's own selected field.
 */
package app.photo.recovery.adapter;

import android.content.Context;
import android.view.View;

import app.model.file.VideoFile;

import java.util.ArrayList;

/**
 * The files of one folder, each with its name, size and a check box.
 */
public class VideoAdapter extends FileAdapter<VideoFile> {
    public VideoAdapter(Context context, ArrayList<VideoFile> files, View.OnClickListener listener) {
        super(context, files, listener);
    }

    @Override
    protected String path(VideoFile file) {
        return file.path;
    }

    @Override
    protected long size(VideoFile file) {
        return file.size;
    }

    @Override
    protected boolean isSelected(VideoFile file) {
        return file.selected;
    }

    @Override
    protected void setSelected(VideoFile file, boolean selected) {
        file.selected = selected;
    }
}

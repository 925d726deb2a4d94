/*
 * Fills the shared FolderAdapter's rows from AudioFolder objects: each row shows the folder's path
 * and, as its count, the number of entries in its files list.
 */
package app.recovery.core.adapter;

import android.content.Context;

import app.model.file.AudioFolder;
import app.photo.recovery.adapter.FolderAdapter;

import java.util.ArrayList;

/**
 * The audio folders, one row each.
 */
public class AudioAlbumAdapter extends FolderAdapter<AudioFolder> {
    public AudioAlbumAdapter(Context context, ArrayList<AudioFolder> folders, OnAlbumClickListener listener) {
        super(context, folders, listener);
    }

    @Override
    protected String path(AudioFolder folder) {
        return folder.path;
    }

    @Override
    protected int count(AudioFolder folder) {
        return folder.files.size();
    }
}

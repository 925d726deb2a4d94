/*
 * Fills the shared FolderAdapter's rows from OtherFolder objects: each row shows the folder's path
 * and, as its count, the number of entries in its files list.
 */
package app.recovery.core.adapter;

import android.content.Context;

import app.model.file.OtherFolder;
import app.photo.recovery.adapter.FolderAdapter;

import java.util.ArrayList;

/**
 * The folders of other files, one row each.
 */
public class OtherAlbumAdapter extends FolderAdapter<OtherFolder> {
    public OtherAlbumAdapter(Context context, ArrayList<OtherFolder> folders, OnAlbumClickListener listener) {
        super(context, folders, listener);
    }

    @Override
    protected String path(OtherFolder folder) {
        return folder.path;
    }

    @Override
    protected int count(OtherFolder folder) {
        return folder.files.size();
    }
}

/*
 * Fills FolderAdapter's rows from PhotoFolder objects: each row shows the folder's path and, as
 * its count, the size of its photos list.
 */
package app.photo.recovery.adapter;

import android.content.Context;

import app.model.file.PhotoFolder;

import java.util.ArrayList;

/**
 * The photo folders, one row each.
 */
public class PhotoAlbumAdapter extends FolderAdapter<PhotoFolder> {
    public PhotoAlbumAdapter(Context context, ArrayList<PhotoFolder> folders, OnAlbumClickListener listener) {
        super(context, folders, listener);
    }

    @Override
    protected String path(PhotoFolder folder) {
        return folder.path;
    }

    @Override
    protected int count(PhotoFolder folder) {
        return folder.photos.size();
    }
}

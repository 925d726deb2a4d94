/*
 * Fills FolderAdapter's rows from VideoFolder objects: each row shows the folder's path and, as
 * its count, the size of its items list.
 */
package app.photo.recovery.adapter;

import android.content.Context;

import app.model.file.VideoFolder;

import java.util.ArrayList;

/**
 * The video folders, one row each.
 */
public class VideoAlbumAdapter extends FolderAdapter<VideoFolder> {
    public VideoAlbumAdapter(Context context, ArrayList<VideoFolder> folders, OnAlbumClickListener listener) {
        super(context, folders, listener);
    }

    @Override
    protected String path(VideoFolder folder) {
        return folder.path;
    }

    @Override
    protected int count(VideoFolder folder) {
        return folder.items.size();
    }
}

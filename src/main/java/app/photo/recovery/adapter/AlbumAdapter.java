package app.photo.recovery.adapter;

import android.content.Context;

import app.model.file.VideoFolder;

import java.io.File;
import java.util.ArrayList;

/**
 * The video folders, one row each. A VideoFolder has no path: the row shows its first file's folder.
 */
public class AlbumAdapter extends FolderAdapter<VideoFolder> {
    public AlbumAdapter(Context context, ArrayList<VideoFolder> folders, OnAlbumClickListener listener) {
        super(context, folders, listener);
    }

    @Override
    protected String path(VideoFolder folder) {
        return new File(folder.items.get(0).path).getParent();
    }

    @Override
    protected int count(VideoFolder folder) {
        return folder.items.size();
    }
}

/*
 * Binds PhotoFile rows through FileAdapter, reading path, size and the selected flag straight from
 * the PhotoFile fields. It swaps in the item_photo layout, which adds an image view to the shared
 * name, size and check box views.
 */
package app.photo.recovery.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.model.file.PhotoFile;

import com.talnerio.photorecoveryapp.R;

import java.util.ArrayList;

/**
 * The photos of one folder, each with its picture, name, size and a check box.
 */
public class PhotoAdapter extends FileAdapter<PhotoFile> {
    public PhotoAdapter(Context context, ArrayList<PhotoFile> files, View.OnClickListener listener) {
        super(context, files, listener);
    }

    @Override
    protected int layout() {
        return R.layout.item_photo;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The base binding sets name, size, check box and tap handler first. The picture is then
        // decoded again from the file on every bind.
        super.onBindViewHolder(holder, position);
        // A thumbnail: every fourth pixel each way is enough for a grid cell.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A 4000x3000 photo thus decodes to 1000x750, a sixteenth of the pixels. A file that
        // cannot be decoded gives null, which leaves the cell without a picture.
        options.inSampleSize = 4;
        ((ImageView) holder.itemView.findViewById(R.id.ivPhoto)).setImageBitmap(BitmapFactory.decodeFile(files.get(position).path, options));
    }

    @Override
    protected String path(PhotoFile file) {
        return file.path;
    }

    @Override
    protected long size(PhotoFile file) {
        return file.size;
    }

    @Override
    protected boolean isSelected(PhotoFile file) {
        return file.selected;
    }

    @Override
    protected void setSelected(PhotoFile file, boolean selected) {
        file.selected = selected;
    }
}

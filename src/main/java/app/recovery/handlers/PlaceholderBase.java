package app.recovery.handlers;

import com.talnerio.photorecoveryapp.activity.MainActivity;

/**
 * The home screen under another name: a scan that finds no photo folder ends here.
 */
public class PlaceholderBase extends MainActivity {
}

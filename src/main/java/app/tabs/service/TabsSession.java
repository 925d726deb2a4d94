package app.tabs.service;

import android.os.IInterface;

/**
 * The caller's session callback, handed to TabsService; the proxy sends only its binder.
 */
public interface TabsSession extends IInterface {
}

/*
 * Runs once when the app process starts, before any activity. It creates an AppOpenManager with
 * the open-ad unit string, sets static values on u3 and calls its setup methods. It then runs a
 * one-time initialization on the object from z2.c(). The first lock, b_4, decides whether this
 * call starts that work, and the second lock, f, guards the work itself. Where e(this) runs is
 * chosen from flag checks: one of two executors or the calling thread.
 */
package com.talnerio.photorecoveryapp.activity;

import android.app.Application;
import android.os.RemoteException;

import b.a.u3;
import b.e.b.b.a.a0.b_2;
import b.e.b.b.a.a0.c_2;
import b.e.b.b.a.b0.a.w2;
import b.e.b.b.a.b0.a.x;
import b.e.b.b.a.b0.a.x2;
import b.e.b.b.a.b0.a.y2;
import b.e.b.b.a.b0.a.z2;
import b.e.b.b.i.a.aa0;
import b.e.b.b.i.a.ao;
import b.e.b.b.i.a.io;
import b.e.b.b.i.a.jz;
import b.e.b.b.i.a.p90;
import b.e.b.b.i.a.up;

import com.talnerio.photorecoveryapp.R;
import com.talnerio.photorecoveryapp.ads.AppOpenManager;

import java.util.Objects;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this, getString(R.string.admob_open_ads));
        u3.g_3 = 7;
        u3.f = 1;
        u3.B(this);
        u3.T("YOUR_APP_ID");
        u3.J(false, null);

        // The callback body is empty, so the initialization result is not acted on here.
        c_2 listener = new c_2() {
            @Override
            public void a(b_2 status) {
            }
        };
        // Mobile ads initialization; while it is already running the listener is only queued
        z2 settingManager = z2.c();
        synchronized (settingManager.b_4) {
            // If d is already set, or e is set (which calls b()), onCreate returns early and skips
            // the second block.
            if (settingManager.d) {
                settingManager.c.add(listener);
                return;
            } else if (settingManager.e) {
                settingManager.b();
                return;
            }
            // Setting d inside the lock makes any later call take the queue-only branch above.
            settingManager.d = true;
            settingManager.c.add(listener);
        }
        synchronized (settingManager.f) {
            try {
                settingManager.a(this);
                settingManager.g.d1(new y2(settingManager));
                settingManager.g.r1(new jz());
                Objects.requireNonNull(settingManager.h);
                Objects.requireNonNull(settingManager.h);
            } catch (RemoteException e) {
                // A RemoteException from the setup calls is logged, and the thread choice below
                // still runs.
                aa0.h("MobileAdsSettingManager initialization failed", e);
            }
            io.a(this);
            ao initFlag = io.N8;
            // Both branches also need initFlag to be true; if it is false, e(this) runs on the
            // calling thread.
            if ((Boolean) up.a.e() && (Boolean) x.a.d.a(initFlag)) {
                aa0.b("Initializing on bg thread");
                p90.a.execute(new w2(settingManager, this));
            } else if ((Boolean) up.b_4.e() && (Boolean) x.a.d.a(initFlag)) {
                p90.b.execute(new x2(settingManager, this));
            } else {
                aa0.b("Initializing on calling thread");
                settingManager.e(this);
            }
        }
    }
}

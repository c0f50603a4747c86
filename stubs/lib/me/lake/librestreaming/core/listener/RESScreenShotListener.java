// Stand-in for librestreaming (me.lake.librestreaming.core.listener.RESScreenShotListener): receives one camera frame.
package me.lake.librestreaming.core.listener;

import android.graphics.Bitmap;

public interface RESScreenShotListener {

    void onScreenShotResult(Bitmap bitmap);
}

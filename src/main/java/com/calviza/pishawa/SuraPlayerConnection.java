/*
 * Service connection that publishes the bound player service through the static
 * SuraPlayer.playerService field and matches its notification to whether SuraPlayer.mediaPlayer is
 * playing.
 */
package com.calviza.pishawa;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class SuraPlayerConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Cast the IBinder and get the bound SuraPlayerService instance
        SuraPlayerService.LocalBinder localBinder = (SuraPlayerService.LocalBinder) service;
        // The binder must come from SuraPlayerService or the cast throws, and
        // SuraPlayer.mediaPlayer must already be set when the connection completes.
        SuraPlayer.playerService = localBinder.getService();

        // 1 when playing, otherwise 2
        SuraPlayer.playerService.updateNotification(SuraPlayer.mediaPlayer.isPlaying() ? 1 : 2);
    }

    /**
     * Nothing is cleared on disconnect, so SuraPlayer.playerService keeps pointing at the last
     * bound service.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {}
}

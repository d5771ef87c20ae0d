package com.calviza.pishawa;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Handles one intent at a time on a worker thread, reporting progress to the caller's
 * ResultReceiver with code 8344.
 */
public class DownloadService extends IntentService {

    public boolean cancelled = false;
    public static SharedPreferences.Editor editor;

    @Override
    public final void onHandleIntent(Intent workIntent) {
        String dataString = workIntent.getStringExtra("quran_sound");
        String surahName = workIntent.getStringExtra("surah_name");
        ResultReceiver receiver = workIntent.getParcelableExtra("receiver");
        Bundle bundle;
        InputStream input = null;
        OutputStream output = null;
        // Set when the download breaks off.
        boolean failed = false;
        // Path is the app data directory, then the filename string resource, then the surah
        // name, then ".mp3".
        String fileName = this.getApplicationInfo().dataDir + getString(R.string.filename) + surahName + ".mp3";

        try {
            URL url = new URL(dataString);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = urlConnection.getContentLength();

            // downloading the file
            input = new BufferedInputStream(urlConnection.getInputStream());
            output = new FileOutputStream(fileName);

            byte[] data = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // The cancel flag is reset so the next download is not cancelled too. The chunk just
                // read is not written.
                if (MainActivity.isDownloadCancelled) {
                    MainActivity.isDownloadCancelled = false;
                    cancelled = true;
                    stopSelf();
                    break;
                }
                // publishing the progress, at most 99: only the end of onHandleIntent sends 100,
                // which the receiver reads as finished
                bundle = new Bundle();
                // send the progress to the receiver
                bundle.putInt("progress", Math.min((int) (total * 100 / fileLength), 99));
                receiver.send(8344, bundle);
                // writing data to file
                output.write(data, 0, count);
            }

            // Close streams
            output.flush();
            output.close();
            input.close();

        } catch (IOException e) {
            e.printStackTrace();
            // The download is reported as failed below instead of finished. A file it had opened
            // holds only part of the sura, so it is dropped.
            failed = true;
            if (output != null) {
                new File(fileName).delete();
            }
        } finally {
            // Streams an error left open are closed here; closing a closed stream does nothing.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Progress 110 means cancelled; returns before the connectivity check. The cancel may have
        // come before this file was created, so its part is dropped here as well.
        if (cancelled) {
            cancelled = false;
            new File(fileName).delete();
            bundle = new Bundle();
            // Set up a bundle to send back data
            bundle.putInt("progress", 110);
            receiver.send(8344, bundle);
            return;
        }

        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            HttpURLConnection urlc = null;
            try {
                // Reachability check: connected only on HTTP 200, with a one-second connect
                // timeout.
                urlc = (HttpURLConnection) (new URL("http://www.google.com/").openConnection());
                urlc.setRequestProperty("User-Agent", "test");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(1000);
                urlc.connect();
                connected = (urlc.getResponseCode() == 200);
            } catch (IOException e) {
                Log.i("warning", "Error checking internet connection", e);
            } finally {
                if (urlc != null) {
                    urlc.disconnect();
                }
            }
        }

        // A download that broke off is reported like a lost connection, as 111.
        if (!connected || failed) {
            // Set up a bundle to send back data
            bundle = new Bundle();
            // Progress 111 means no connection after the download, or a download that broke off.
            bundle.putInt("progress", 111);
            receiver.send(8344, bundle);
            // Create a media file name
            File mediaFile = new File(fileName);

            // The "down" entry is reset to 0 only when no file exists at the target path.
            if (!mediaFile.exists()) {
                SharedPreferences color = getSharedPreferences("down", MODE_PRIVATE);
                editor = getSharedPreferences("down", MODE_PRIVATE).edit();
                editor.putInt(surahName, 0);
                editor.apply();
            }
            return;
        }

        bundle = new Bundle();
        // Set up a bundle to send back data
        bundle.putInt("progress", 100);
        receiver.send(8344, bundle);
    }

    public DownloadService() {
        super("DownloadService");
    }
}

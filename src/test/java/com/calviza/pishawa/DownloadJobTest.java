/*
 * Robolectric tests of downloading a sura's mp3: the row's download icon in MainActivity, a
 * per-title flag in the "down" preferences, DownloadService writing the file and sending progress
 * through a ResultReceiver, and the progress dialog, toasts and alert dialogs that MainActivity
 * shows in answer. SuraAudioServer serves files from a temporary folder, and the JVM proxy
 * properties send the app's HTTP requests to it. setUp resets MainActivity's static download flags
 * before each test, and tearDown stops the server and clears the proxy properties so that no later
 * test inherits them. The last test checks that SuraPlayer and SuraPlayerService switch to the
 * local file once it exists.
 */
package com.calviza.pishawa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import server.SuraAudioServer;

/**
 * The download of a sura's mp3 from the main list, through the stand-in audio server reached as
 * the JVM's HTTP proxy, and the local file the player then picks.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    /**
     * The folder and everything in it is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private byte[] served;
    private MainActivity activity;
    private View row;
    private String title;
    private File target;
    private File folder;

    /** A few MPEG-1 Layer III frame headers (128 kbit/s, 44.1 kHz: 417 bytes a frame), silent. */
    private static byte[] mp3(int frames) {
        // Five frames give 2085 bytes; only the four header bytes of each frame are set, and the
        // rest stay zero.
        byte[] bytes = new byte[417 * frames];
        for (int i = 0; i < bytes.length; i += 417) {
            bytes[i] = (byte) 0xFF;
            bytes[i + 1] = (byte) 0xFB;
            bytes[i + 2] = (byte) 0x90;
            bytes[i + 3] = (byte) 0x64;
        }
        return bytes;
    }

    /**
     * HttpURLConnection reads these standard properties for plain http requests, so the service
     * reaches the local server whatever host its URL names.
     */
    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws IOException {
        MainActivity.isDownloadInBackground = false;
        MainActivity.isDownloadCancelled = false;
        // The folder holds 002.mp3, the file for sura 2; port 0 lets the server take any free
        // port, which the proxy then uses.
        folder = tmp.newFolder("suras");
        served = mp3(5);
        Files.write(new File(folder, "002.mp3").toPath(), served);
        server = SuraAudioServer.start(folder, 0);
        proxyTo(server.getAddress().getPort());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the list is sura 2. The target path is dataDir followed by R.string.filename,
        // the title and ".mp3", and it has to match the path the app writes.
        title = MainActivity.suraList.get(1).title;
        target = new File(activity.getApplicationInfo().dataDir + activity.getString(R.string.filename) + title + ".mp3");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Binds sura 2's row and clicks its download icon. */
    private void clickDownload() {
        ListView list = activity.findViewById(R.id.suralist);
        // Binds the row at position 1, sura 2's, without drawing the list.
        row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.downla).performClick();
        idle();
    }

    private int downFlag() {
        // Defaults to 0 when the title has no entry; the test expects 1 once a download has been
        // started.
        return activity.getSharedPreferences("down", Context.MODE_PRIVATE).getInt(title, 0);
    }

    private Intent startedDownload() {
        // Each call takes the next started service intent from the queue, so it can be read only
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the service as Android would, then delivers its reports on the main looper. */
    private DownloadService run(Intent intent) {
        // Calling onHandleIntent on the test thread makes the whole download finish before run
        // returns.
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        service.onHandleIntent(intent);
        idle();
        return service;
    }

    /** Puts a receiver in front of the app's that sees each progress report, then passes it on. */
    private static void beforeEachReport(Intent intent, IntConsumer step) {
        // A receiver with a null handler runs onReceiveResult on the thread that sends, at the
        // moment of the report, so the step sees the file as it is then; the report is passed on
        // to the app's receiver after that.
        ResultReceiver app = intent.getParcelableExtra("receiver");
        intent.putExtra("receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                step.accept(data.getInt("progress"));
                app.send(resultCode, data);
            }
        });
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    @Test
    public void firstDownloadSavesTheServersFileAndReportsSuccessOnce() throws IOException {
        clickDownload();
        assertEquals(1, downFlag());
        assertEquals(R.drawable.ic_redown, shadowOf(((ImageView) row.findViewById(R.id.downid)).getDrawable()).getCreatedFromResId());
        ProgressDialog progress = activity.progressDialog;
        assertTrue(progress.isShowing());
        assertEquals(string(R.string.download_sprah) + " " + title, shadowOf(progress).getMessage().toString());

        Intent intent = startedDownload();
        // The length of the file is recorded at every report of 100.
        List<Long> writtenAtFinish = new ArrayList<>();
        beforeEachReport(intent, reported -> {
            if (reported == 100) {
                writtenAtFinish.add(target.length());
            }
        });
        run(intent);

        // Finished is announced once, after the whole file is written.
        assertEquals(List.of((long) served.length), writtenAtFinish);
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));
        assertEquals(100, progress.getProgress());
        assertEquals(1, ShadowToast.shownToastCount());
        // Exactly one alert dialog carries the directory message, so success is not reported
        // twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog)
                .filter(d -> string(R.string.derectry).equals(shadowOf((AlertDialog) d).getMessage().toString()))
                .count());
        assertFalse(progress.isShowing());
        assertEquals(string(R.string.seccus_downlaod), ShadowToast.getTextOfLatestToast());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
        assertEquals(string(R.string.derectry), shadowOf(done).getMessage().toString());
        // A successful download keeps the flag at 1.
        assertEquals(1, downFlag());
    }

    @Test
    public void flaggedSuraAsksBeforeDownloadingAgain() {
        // A flag of 1 makes the click ask before downloading again.
        activity.getSharedPreferences("down", Context.MODE_PRIVATE).edit().putInt(title, 1).commit();

        clickDownload();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.redown), shadowOf(ask).getMessage().toString());
        // Declining starts no service and creates no progress dialog, and it leaves the flag
        // unchanged.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(activity.progressDialog);
        assertEquals(1, downFlag());

        clickDownload();
        // Confirming starts the service, with the sura's URL and its title as extras.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent intent = startedDownload();
        assertEquals("http://audio.pishawa.invalid/suras/002.mp3", intent.getStringExtra("quran_sound"));
        assertEquals(title, intent.getStringExtra("surah_name"));
        assertTrue(activity.progressDialog.isShowing());
        assertEquals(1, downFlag());
    }

    @Test
    public void cancelDuringTheDownloadStopsItDeletesThePartAndClearsTheFlag() {
        clickDownload();
        Intent intent = startedDownload();
        // Starts at -1, so that only the first report presses Cancel.
        int[] last = {-1};
        // The user presses Cancel while the first chunk comes in.
        beforeEachReport(intent, progress -> {
            if (last[0] == -1) {
                assertTrue(target.exists());
                // The press runs inside the service's report, as a user pressing Cancel in the
                // middle of the transfer would.
                press(activity.progressDialog, DialogInterface.BUTTON_NEGATIVE);
            }
            last[0] = progress;
        });

        DownloadService service = run(intent);

        // 110 is the last value the test expects the service to report once it stops after the
        // cancel.
        assertEquals(110, last[0]);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The static cancel flag must be cleared again, or the next download would stop at once.
        assertFalse(MainActivity.isDownloadCancelled);
        assertFalse(target.exists());
        assertEquals(0, downFlag());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(string(R.string.cancelmsg), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.cancelmsg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cancelBeforeTheFileIsCreatedClearsTheFlagAndLeavesNoFile() {
        clickDownload();
        // A cancel pressed before the service runs clears the flag at once.
        press(activity.progressDialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, downFlag());

        run(startedDownload());

        assertFalse(target.exists());
        assertEquals(0, downFlag());
        assertEquals(string(R.string.cancelmsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadThatBreaksOffIsNotReportedAsFinished() {
        // Without the file, the server cannot serve the request, so the transfer breaks off.
        new File(folder, "002.mp3").delete();
        clickDownload();

        run(startedDownload());

        assertFalse(target.exists());
        assertEquals(0, downFlag());
        // A single toast, the network one, means no success was reported.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(string(R.string.nointernet), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.nointernet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void inBackgroundDismissesTheDialogAndReportsByToastOnly() {
        clickDownload();
        ProgressDialog progress = activity.progressDialog;
        // The positive button sends the download to the background and closes the dialog.
        press(progress, DialogInterface.BUTTON_POSITIVE);
        assertFalse(progress.isShowing());

        run(startedDownload());

        assertEquals(string(R.string.seccus_downlaod), ShadowToast.getTextOfLatestToast());
        // The latest alert dialog is still the progress dialog, so no completion dialog was shown.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(target.exists());
    }

    @Test
    public void unreachableServerReportsNoInternetAndClearsTheFlag() throws IOException {
        // The socket is bound and then closed, so the proxy port has nothing listening and the
        // connection fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            proxyTo(closed.getLocalPort());
        }
        clickDownload();
        assertEquals(1, downFlag());

        run(startedDownload());

        assertFalse(target.exists());
        assertEquals(0, downFlag());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(string(R.string.nointernet), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.nointernet), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void downloadedSuraPlaysFromItsFileInsteadOfTheUrl() throws IOException {
        // Neither object is set up, so no onCreate runs and the methods are called on their own.
        SuraPlayer player = Robolectric.buildActivity(SuraPlayer.class).get();
        SuraPlayerService service = Robolectric.buildService(SuraPlayerService.class).get();
        SuraPlayer.suraName = title;
        String url = "http://audio.pishawa.invalid/suras/002.mp3";

        // With no local file, both the player and the service use the URL, with source type 3.
        player.loadSuraAudio(2);
        assertEquals(3, SuraPlayer.mediaSourceType);
        assertEquals(url, player.audioPath);
        service.prepareSura(2);
        assertEquals(3, SuraPlayer.mediaSourceType);
        assertEquals(url, service.audioPath);

        target.getParentFile().mkdirs();
        Files.write(target.toPath(), served);
        // Once the file exists, both switch to its path, with source type 1.
        player.loadSuraAudio(2);
        assertEquals(1, SuraPlayer.mediaSourceType);
        assertEquals(target.getPath(), player.audioPath);
        // Resets the type to 3, so that the service's switch to 1 is its own doing and not left
        // over from the player.
        SuraPlayer.mediaSourceType = 3;
        service.prepareSura(2);
        assertEquals(1, SuraPlayer.mediaSourceType);
        assertEquals(target.getPath(), service.audioPath);
    }
}

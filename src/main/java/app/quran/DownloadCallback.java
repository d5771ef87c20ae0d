package app.quran;

/**
 * The list adapter's hook for starting a sura download; DownloadStarter is the one the main screen
 * hands in.
 */
public interface DownloadCallback {
    void startDownload(int suraNumber, String suraTitle);
}

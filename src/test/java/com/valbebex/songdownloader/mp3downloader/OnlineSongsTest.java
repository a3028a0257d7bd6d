/*
 * Robolectric tests for the online catalog, the streaming player and song downloads, each run
 * against a SongServer that serves three small .mp3 files from a temporary folder. Before each
 * test the files are written and the server started, and after it the server is stopped. Catalog
 * screens are opened from the home screen's search button, and openCatalog waits for the song
 * adapter before rows are read. Player tests rely on ShadowMediaPlayer media info registered per
 * stream address, with durations and buffering delays that the assertions are timed against.
 */
package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.ProgressDialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import songserver.SongServer;

/**
 * The online catalog, the streaming player and downloads, against the song server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSongsTest {
    /**
     * A fresh folder for each test, removed afterwards, so each server serves only that test's
     * three files.
     */
    @Rule
    public TemporaryFolder songs = new TemporaryFolder();
    SongServer server;

    @Before
    public void startSongServer() throws Exception {
        for (String title : new String[]{"Alpha", "beta", "gamma"}) {
            // Titles of mixed case let the filter test show that the search ignores case.
            Files.write(songs.newFile(title + ".mp3").toPath(), ("ID3" + title).getBytes());
        }
        server = new SongServer(songs.getRoot());
        server.useAsProxy();
        for (String title : new String[]{"Alpha", "beta", "gamma"}) {
            // ShadowMediaPlayer rejects a data source it has no media info for, so each stream
            // address is registered as 65000 ms long and ready with no buffering delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://songs.example/library/image/" + title + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
    }

    @After
    public void stopSongServer() {
        server.stop();
    }

    /**
     * The home screen's search frame, with storage granted, opens the catalog.
     */
    static Song_List searchFromHome() {
        return Robolectric.buildActivity(Song_List.class, Screens.fromHome(R.id.search, Song_List.class)).setup().get();
    }

    static Song_List openCatalog() throws InterruptedException {
        Song_List list = searchFromHome();
        // Waits until songAdapter is set, which these tests take as the sign that the catalog has
        // arrived.
        Screens.waitFor(() -> list.songAdapter != null);
        return list;
    }

    @Test
    public void theCatalogListsTheServersSongsAndFilters() throws Exception {
        Song_List list = searchFromHome();
        // The loading dialog's message is read before the wait, while the request is still out,
        // and the dialog must be hidden after it.
        assertEquals("Please wait loading song", shadowOf(list.loadingDialog).getMessage().toString());
        Screens.waitFor(() -> list.songAdapter != null);
        assertFalse(list.loadingDialog.isShowing());
        assertEquals(asList("Alpha", "beta", "gamma"), Screens.rowTitles(list.songRecycler));

        // Filter cases: a substring anywhere matches (et finds beta), Alp and alp both find Alpha
        // so case is ignored, and text that matches nothing shows the whole list instead of an
        // empty one.
        list.searchBox.setText("et");
        assertEquals(asList("beta"), Screens.rowTitles(list.songRecycler));
        list.searchBox.setText("no such song");
        assertEquals(asList("Alpha", "beta", "gamma"), Screens.rowTitles(list.songRecycler));
        list.searchBox.setText("gam");
        assertEquals(asList("gamma"), Screens.rowTitles(list.songRecycler));
        list.searchBox.setText("Alp");
        assertEquals(asList("Alpha"), Screens.rowTitles(list.songRecycler));
        list.searchBox.setText("alp");
        assertEquals(asList("Alpha"), Screens.rowTitles(list.songRecycler));
        // The close button clears the box, and the cleared text brings back all three songs.
        list.closeButton.performClick();
        assertEquals("", list.searchBox.getText().toString());
        assertEquals(asList("Alpha", "beta", "gamma"), Screens.rowTitles(list.songRecycler));
    }

    @Test
    public void withoutANetworkTheCatalogSaysSoAndOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows a toast, then an alert whose OK finishes it once
        // the posted dismissal has run.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Song_List list = searchFromHome();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aRowStreamsItsSongInThePlayer() throws Exception {
        Song_List list = openCatalog();
        Screens.rowTitles(list.songRecycler);
        // Both the play icon and the whole row open the player, passing the row index under the
        // extra key postion.
        list.songRecycler.getChildAt(2).findViewById(R.id.play).performClick();
        Intent first = Screens.started(list, Music_player_Server.class);
        assertEquals(2, first.getIntExtra("postion", -1));
        list.songRecycler.getChildAt(1).findViewById(R.id.layout).performClick();
        Intent open = Screens.started(list, Music_player_Server.class);
        assertEquals(1, open.getIntExtra("postion", -1));

        // beta buffers for three seconds, and the screen is not held meanwhile.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://songs.example/library/image/beta.mp3"),
                new ShadowMediaPlayer.MediaInfo(65000, 3000));
        // The first player is left while its song is loading.
        ActivityController<Music_player_Server> left = Robolectric.buildActivity(Music_player_Server.class, first).setup();
        // The first player titles its loading dialog with gamma and is destroyed before its song
        // is ready.
        assertEquals("gamma", shadowOf(ProgressDialogHelper.dialog).getTitle().toString());
        left.destroy();
        Music_player_Server player = Screens.open(Music_player_Server.class, open);
        assertEquals("beta", shadowOf(ProgressDialogHelper.dialog).getTitle().toString());
        assertTrue(ProgressDialogHelper.dialog.isShowing());
        Screens.assertAdShown(player.findViewById(R.id.fl_adplaceholder));
        // Beta needs 3 s to prepare: at 2 s it isn't playing and the dialog is still up; by 5 s it
        // plays, and the destroyed player's mediaPlayer has been set to null.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(player.mediaPlayer.isPlaying());
        assertTrue(ProgressDialogHelper.dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(left.get().mediaPlayer);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("beta", player.nowPlayingText.getText().toString());
        // The duration comes from the registered 65000 ms, formatted as 01:05.
        assertEquals("01:05", player.durationText.getText().toString());

        // The play button toggles: pausing shows the play image, and resuming shows the pause
        // image.
        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.img_btn_play, shadowOf(player.playButton.getBackground()).getCreatedFromResId());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.img_btn_pause, shadowOf(player.playButton.getBackground()).getCreatedFromResId());

        // Dragging only updates the label, in m:ss with no leading zero (61000 ms is 1:01); the
        // player seeks when tracking stops, here to 30000 ms.
        player.seekBar.setProgress(61000);
        assertEquals("1:01", player.bufferDurationText.getText().toString());
        player.seekBar.setProgress(30000);
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        shadowOf(getMainLooper()).idle();
        assertEquals(30000, player.mediaPlayer.getCurrentPosition());

        // Starting from beta, the second of three songs: next reaches gamma and stays there, back
        // steps to beta and then Alpha and stays at Alpha, so neither end wraps around.
        String[] titles = {"gamma", "gamma", "beta", "Alpha", "Alpha"};
        int[] steps = {R.id.btnNext, R.id.btnNext, R.id.btnBack, R.id.btnBack, R.id.btnBack};
        for (int i = 0; i < steps.length; i++) {
            player.findViewById(steps[i]).performClick();
            // Each step idles 3 s, which covers beta's buffering delay.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(titles[i], player.nowPlayingText.getText().toString());
            assertTrue(player.mediaPlayer.isPlaying());
        }

        player.findViewById(R.id.btnNext).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // EMULATE makes calls in a wrong player state act as they would on a device instead of
        // being ignored; pausing and then skipping back must still start Alpha from position 0.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        player.playButton.performClick();
        player.findViewById(R.id.btnBack).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Alpha", player.nowPlayingText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(0, player.mediaPlayer.getCurrentPosition());

        // A song that can't be read closes the loading dialog and says so.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://songs.example/library/image/beta.mp3"), new IOException("unreadable"));
        player.findViewById(R.id.btnNext).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        // A failed start leaves ProgressDialogHelper.dialog null, not just hidden.
        assertNull(ProgressDialogHelper.dialog);
        assertEquals("Song could not be played.", ShadowToast.getTextOfLatestToast());
        // So does a stream that fails while it buffers.
        ShadowToast.reset();
        // The toasts were reset just before, so the toast checked below must come from this
        // failure.
        player.findViewById(R.id.btnNext).performClick();
        assertTrue(ProgressDialogHelper.dialog.isShowing());
        // An error reported while the stream buffers must also close the dialog and show the
        // toast.
        shadowOf(player.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertNull(ProgressDialogHelper.dialog);
        assertEquals("Song could not be played.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsQueueTheSongIntoTheSongFolder() throws Exception {
        Song_List list = openCatalog();
        Screens.rowTitles(list.songRecycler);
        // The row image starts the download service, and here the request title keeps the .mp3
        // extension.
        list.songRecycler.getChildAt(0).findViewById(R.id.card_view_image).performClick();
        assertEquals("Download Song Started..", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = runDownload(shadowOf(list).getNextStartedService());
        assertEquals("http://songserver.example/files/image/Alpha.mp3", shadowOf(request).getUri().toString());
        assertEquals("Alpha.mp3", shadowOf(request).getTitle().toString());
        // Both downloads must land in the public Song Downloader folder under the song's file
        // name.
        File folder = Environment.getExternalStoragePublicDirectory("Song Downloader/");
        assertEquals(new File(folder, "Alpha.mp3").getPath(), shadowOf(request).getDestination().getPath());

        list.songRecycler.getChildAt(1).findViewById(R.id.layout).performClick();
        Music_player_Server player = Screens.open(Music_player_Server.class, shadowOf(list).getNextStartedActivity());
        ((Button) player.findViewById(R.id.Download)).performClick();
        assertEquals("Download Song Started..", ShadowToast.getTextOfLatestToast());
        request = runDownload(shadowOf(player).getNextStartedService());
        // The player builds its own source address and uses the bare title, so the two screens'
        // requests differ except in their destination.
        assertEquals("http://songserver.example/ValbeBex/image/beta.mp3", shadowOf(request).getUri().toString());
        assertEquals("beta", shadowOf(request).getTitle().toString());
        assertEquals(new File(folder, "beta.mp3").getPath(), shadowOf(request).getDestination().getPath());
    }

    /**
     * Checks that the intent targets DownloadSongService, runs onHandleIntent on the test thread
     * and returns the request enqueued last.
     */
    static DownloadManager.Request runDownload(Intent intent) {
        assertEquals(DownloadSongService.class.getName(), intent.getComponent().getClassName());
        // Only create is run and onHandleIntent is called directly, so the request is enqueued
        // before this method returns.
        DownloadSongService service = Robolectric.buildService(DownloadSongService.class, intent).create().get();
        service.onHandleIntent(intent);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE));
        return downloads.getRequest(downloads.getRequestCount() - 1);
    }

    @Test
    public void formatTimeGivesMinutesAndSecondsAndHoursFromOneHour() {
        // Minutes and seconds are padded to two digits, 3599999 ms truncates to 59:59, and hours
        // appear from one hour on without padding: 3725000 ms is 1 h, 2 min, 5 s.
        assertEquals("00:00", Music_player_Server.formatTime(0));
        assertEquals("01:05", Music_player_Server.formatTime(65000));
        assertEquals("59:59", Music_player_Server.formatTime(3599999));
        assertEquals("1:02:05", Music_player_Server.formatTime(3725000));
    }
}

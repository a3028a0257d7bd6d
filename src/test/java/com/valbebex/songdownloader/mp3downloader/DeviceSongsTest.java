package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listeners.ProgressDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The downloaded songs, the device's songs with the full player, and the folder playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSongsTest {
    /**
     * Row order follows this array; "Blue Sky" and "deep blue" differ in case to check case-blind
     * search.
     */
    static final String[][] DEVICE_SONGS = {{"Blue Sky", "blue.mp3"}, {"Red Rain", "red.mp3"}, {"deep blue", "deep.mp3"}};

    /**
     * The device's songs, as its media store lists them.
     */
    static void deviceSongs() {
        // Tests match player titles to DEVICE_SONGS by index, so insertion order must match list
        // order.
        for (String[] song : DEVICE_SONGS) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.TITLE, song[0]);
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, song[1]);
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    static File song(File folder, String name) throws Exception {
        folder.mkdirs();
        File song = new File(folder, name);
        // Fails if the file already exists, so each name can be made only once per folder.
        assertTrue(song.createNewFile());
        // 65000 ms gives the player a length, shown as "01:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        return song;
    }

    @Test
    public void downloadedSongsPlayInTheLocalPlayer() throws Exception {
        File downloads = new File(Environment.getExternalStorageDirectory(), "Song Downloader");
        song(downloads, "one.mp3");
        song(new File(downloads, "album"), "two.mp3");
        // notes.txt must be left out and album/two.mp3 taken: the scan goes into subfolders and
        // keeps only .mp3.
        song(downloads, "notes.txt");
        download_Song list = Screens.open(download_Song.class, Screens.fromHome(R.id.Download, download_Song.class));
        Screens.assertAdShown(list.findViewById(R.id.fl_adplaceholder));
        List<String> rows = Screens.rowTitles(list.songRecycler);
        // Rows are sorted before comparing because folder listing order is not fixed.
        assertEquals(asList("one.mp3", "two.mp3"), sorted(rows));

        list.songRecycler.getChildAt(1).findViewById(R.id.layout).performClick();
        Intent open = Screens.started(list, Music_player.class);
        // The key is spelled "postion" and must match the spelling the player reads.
        assertEquals(1, open.getIntExtra("postion", -1));
        Music_player player = Screens.open(Music_player.class, open);
        Screens.assertAdShown(player.findViewById(R.id.fl_adplaceholder));
        assertEquals(rows.get(1), player.nowPlayingText.getText().toString());
        assertEquals("01:05", player.durationText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.img_btn_play, shadowOf(player.playButton.getBackground()).getCreatedFromResId());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_icon, shadowOf(player.playButton.getBackground()).getCreatedFromResId());

        // Here next and back stop at the ends: on row 1 of 2, next stays put; on row 0, back stays
        // put.
        player.nextButton.performClick();
        assertEquals(rows.get(1), player.nowPlayingText.getText().toString());
        player.backButton.performClick();
        assertEquals(rows.get(0), player.nowPlayingText.getText().toString());
        player.backButton.performClick();
        assertEquals(rows.get(0), player.nowPlayingText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // The label follows the bar at once, but the seek waits for onStopTrackingTouch.
        player.seekBar.setProgress(5000);
        assertEquals("0:05", player.bufferDurationText.getText().toString());
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        shadowOf(getMainLooper()).idle();
        assertEquals(5000, player.mediaPlayer.getCurrentPosition());

        // From here, calls in a wrong player state behave as they would on a device, so next must
        // reset the paused player and start at 0.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        player.playButton.performClick();
        player.nextButton.performClick();
        assertEquals(rows.get(1), player.nowPlayingText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
    }

    static List<String> sorted(List<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void findMp3FilesTakesNestedFoldersAndGivesNullForAMissingOne() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "scan");
        song(new File(root, "a/b"), "deep.mp3");
        song(root, "top.mp3");
        song(root, "cover.jpg");
        // Not set up, so onCreate does not run; only the scan method is used.
        download_Song screen = Robolectric.buildActivity(download_Song.class).get();
        List<String> names = new ArrayList<>();
        for (HashMap<String, String> found : screen.findMp3Files(root.getPath())) {
            names.add(found.get("file_name"));
            assertTrue(new File(found.get("file_path")).isFile());
        }
        assertEquals(asList("deep.mp3", "top.mp3"), sorted(names));
        // A missing folder gives null, not an empty list.
        assertNull(screen.findMp3Files(new File(root, "missing").getPath()));
    }

    @Test
    public void deviceSongsFilterAndOpenTheFullPlayer() {
        deviceSongs();
        MainActivity1 list = Screens.open(MainActivity1.class, Screens.fromHome(R.id.Music_LIst, MainActivity1.class));
        assertEquals(asList("Blue Sky", "Red Rain", "deep blue"), Screens.rowTitles(list.card_view_recycler_list));
        // The media store cursor is closed once the rows are read.
        assertTrue(list.cursor.isClosed());
        // "BLUE" matches both blue titles, so matching ignores case.
        list.fieldSearchSong.setText("BLUE");
        assertEquals(asList("Blue Sky", "deep blue"), Screens.rowTitles(list.card_view_recycler_list));
        // No match shows the full list, not an empty one.
        list.fieldSearchSong.setText("no such song");
        assertEquals(asList("Blue Sky", "Red Rain", "deep blue"), Screens.rowTitles(list.card_view_recycler_list));
        list.fieldSearchSong.setText("blue");
        list.closeImg.performClick();
        assertEquals("", list.fieldSearchSong.getText().toString());
        assertEquals(asList("Blue Sky", "Red Rain", "deep blue"), Screens.rowTitles(list.card_view_recycler_list));

        // The image and the row both open the full player with the row's index.
        list.card_view_recycler_list.getChildAt(1).findViewById(R.id.card_view_image).performClick();
        assertEquals(1, Screens.started(list, AndroidBuildingMusicPlayerActivity.class).getIntExtra("songIndex", -1));
        list.card_view_recycler_list.getChildAt(2).findViewById(R.id.layout).performClick();
        assertEquals(2, Screens.started(list, AndroidBuildingMusicPlayerActivity.class).getIntExtra("songIndex", -1));
    }

    @Test
    public void afterARefusalTheMusicListExplainsAsksAgainAndListsTheSongsOnceGranted() {
        // The rationale flag makes the screen explain first and request the permission only after
        // OK.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        MainActivity1 list = Screens.open(MainActivity1.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("External Storage Permission is Required.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(list).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Request code 7 is what onRequestPermissionsResult is called with below.
        assertEquals(7, shadowOf(list).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);

        deviceSongs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Granted first, then the result is passed in by hand, as a user's accept would deliver
        // it.
        list.onRequestPermissionsResult(7, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(asList("Blue Sky", "Red Rain", "deep blue"), Screens.rowTitles(list.card_view_recycler_list));
        list.fieldSearchSong.setText("red");
        assertEquals(asList("Red Rain"), Screens.rowTitles(list.card_view_recycler_list));
    }

    /**
     * Kept so that a test can destroy the player and check its cleanup.
     */
    ActivityController<AndroidBuildingMusicPlayerActivity> fullPlayer;

    AndroidBuildingMusicPlayerActivity fullPlayerAt(int index) {
        deviceSongs();
        Screens.open(MainActivity1.class, Screens.fromHome(R.id.Music_LIst, MainActivity1.class));
        // Needs filteredSongs already filled by the list screen; each song gets a length of 20000
        // ms.
        for (HashMap<String, String> song : MainActivity1.filteredSongs) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.get("file_path")), new ShadowMediaPlayer.MediaInfo(20000, 0));
        }
        fullPlayer = Robolectric.buildActivity(AndroidBuildingMusicPlayerActivity.class,
                new Intent().putExtra("songIndex", index)).setup();
        shadowOf(getMainLooper()).idle();
        return fullPlayer.get();
    }

    /**
     * Where the player is once its seeks are done.
     */
    static int positionOf(AndroidBuildingMusicPlayerActivity player) {
        // Seeks finish on the main looper, so the position is read after it idles.
        shadowOf(getMainLooper()).idle();
        return player.mediaPlayer.getCurrentPosition();
    }

    static int iconOf(ImageButton button) {
        // Full-player buttons show their icon as the image, not as the background.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theFullPlayerPlaysSeeksAndStepsAroundTheList() {
        AndroidBuildingMusicPlayerActivity player = fullPlayerAt(2);
        Screens.assertAdShown(player.findViewById(R.id.fl_adplaceholder));
        assertEquals("deep blue", player.titleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_pause, iconOf(player.playButton));
        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_play, iconOf(player.playButton));
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // After 1 s of a 20 s song: 1000 / 20000 = 5 percent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("0:20", player.totalDurationView.getText().toString());
        assertEquals("0:01", player.currentDurationView.getText().toString());
        assertEquals(5, player.progressBar.getProgress());

        int start = player.mediaPlayer.getCurrentPosition();
        player.forwardButton.performClick();
        assertEquals(start + 5000, positionOf(player));
        player.mediaPlayer.seekTo(7000);
        positionOf(player);
        player.backwardButton.performClick();
        // Back steps 5000 ms: 7000 - 5000 = 2000.
        assertEquals(2000, positionOf(player));
        player.backwardButton.performClick();
        // 2000 - 5000 clamps at 0.
        assertEquals(0, positionOf(player));
        player.progressBar.setProgress(50);
        // Releasing the bar at 50 seeks to 50% of 20000 = 10000.
        player.onStopTrackingTouch(player.progressBar);
        assertEquals(10000, positionOf(player));

        player.mediaPlayer.seekTo(17000);
        positionOf(player);
        player.forwardButton.performClick();
        // 17000 + 5000 is capped at the 20000 ms length.
        assertEquals(20000, shadowOf(player.mediaPlayer).getPendingSeek());
        // The end of the last song wraps to the first.
        shadowOf(getMainLooper()).idle();
        assertEquals("Blue Sky", player.titleView.getText().toString());
        player.nextButton.performClick();
        assertEquals("Red Rain", player.titleView.getText().toString());
        // From Red Rain, two steps back pass index 0 and wrap to the last song.
        player.previousButton.performClick();
        player.previousButton.performClick();
        assertEquals("deep blue", player.titleView.getText().toString());
        // Next from the last song wraps to the first.
        player.nextButton.performClick();
        assertEquals("Blue Sky", player.titleView.getText().toString());

        fullPlayer.destroy();
        // Destroying the activity must remove the pending progress updates.
        assertFalse(player.handler.hasCallbacks(player.progressUpdater));
    }

    @Test
    public void repeatAndShuffleToggleEachOtherOffAndRuleWhatPlaysNext() {
        AndroidBuildingMusicPlayerActivity player = fullPlayerAt(1);
        player.repeatButton.performClick();
        assertEquals("Repeat is ON", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_repeat_focused, iconOf(player.repeatButton));
        // With repeat on, completion replays the same index.
        player.onCompletion(player.mediaPlayer);
        assertEquals(1, player.currentIndex);
        assertEquals("Red Rain", player.titleView.getText().toString());

        // Turning shuffle on turns repeat off.
        player.shuffleButton.performClick();
        assertEquals("Shuffle is ON", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_shuffle_focused, iconOf(player.shuffleButton));
        assertEquals(R.drawable.btn_repeat, iconOf(player.repeatButton));
        assertFalse(player.repeatEnabled);
        // 20 random picks; each must stay in range and show the matching title.
        for (int i = 0; i < 20; i++) {
            player.onCompletion(player.mediaPlayer);
            assertEquals(DEVICE_SONGS[player.currentIndex][0], player.titleView.getText().toString());
        }

        // Turning repeat on turns shuffle off; a second click turns repeat off.
        player.repeatButton.performClick();
        assertFalse(player.shuffleEnabled);
        assertEquals(R.drawable.btn_shuffle, iconOf(player.shuffleButton));
        player.repeatButton.performClick();
        assertEquals("Repeat is OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_repeat, iconOf(player.repeatButton));
        player.shuffleButton.performClick();
        player.shuffleButton.performClick();
        assertEquals("Shuffle is OFF", ShadowToast.getTextOfLatestToast());

        // With both off, completion moves to the next index.
        player.currentIndex = 1;
        player.onCompletion(player.mediaPlayer);
        assertEquals(2, player.currentIndex);
        assertEquals("deep blue", player.titleView.getText().toString());
        // 21 s outlasts the 20 s song, so its end wraps to index 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(0, player.currentIndex);
        assertEquals("Blue Sky", player.titleView.getText().toString());
    }

    @Test
    public void thePlaylistReturnsTheTappedSongsIndex() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        song(storage, "first.mp3");
        // Upper-case .MP3 is taken and .txt is not; titles drop the extension.
        song(storage, "Second.MP3");
        song(storage, "skip.txt");
        PlayListActivity playlist = Screens.open(PlayListActivity.class);
        ListView rows = playlist.getListView();
        List<String> titles = Screens.rowTitles(rows, R.id.songTitle);
        // When sorted, "Second" comes before "first" because upper case sorts first.
        assertEquals(asList("Second", "first"), sorted(titles));
        shadowOf(rows).performItemClick(1);
        // A tap returns code 100 with the row's index and closes the list.
        assertEquals(100, shadowOf(playlist).getResultCode());
        assertEquals(1, shadowOf(playlist).getResultIntent().getIntExtra("songIndex", -1));
        assertTrue(playlist.isFinishing());
    }

    @Test
    public void timeAndPercentConversions() {
        ProgressDialogHelper utils = new ProgressDialogHelper();
        // formatTime leaves minutes unpadded: 5000 ms is "0:05".
        assertEquals("0:05", utils.formatTime(5000));
        assertEquals("10:00", utils.formatTime(600000));
        // 50% of 61500 gives 30000, not 30750, so only whole seconds count: 61 s / 2 = 30 s.
        assertEquals(30000, utils.percentToPosition(50, 61500));
        assertEquals(0, utils.percentToPosition(0, 61500));
        assertEquals(50, utils.positionToPercent(45000, 90000));
        // 999 ms is under one second, so it gives 0 percent.
        assertEquals(0, utils.positionToPercent(999, 90000));
        assertEquals(100, utils.positionToPercent(90000, 90000));
        // Music_player pads minutes and adds hours: 3725000 ms is 1 h 2 min 5 s.
        assertEquals("01:05", Music_player.formatTime(65000));
        assertEquals("1:02:05", Music_player.formatTime(3725000));
    }
}

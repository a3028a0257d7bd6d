/*
 * Returns from the first screen to the main activity by starting MainActivity and then finishing
 * the first screen, which removes it from the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;
import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

public class BackToMainClickListener implements View.OnClickListener {
    public final First_Screen firstScreen;

    public BackToMainClickListener(First_Screen firstScreen) {
        this.firstScreen = firstScreen;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(firstScreen, MainActivity.class);
        firstScreen.startActivity(intent);
        firstScreen.finish();
    }
}

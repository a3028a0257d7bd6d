package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

import c.c.a.a.b_2;
import c.c.a.a.y;

public class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded before the share intent is started.
        b_2 answers = b_2.n();
        y event = new y();
        event.a("share app from setting activity");
        answers.a(event);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The store link is built from the running package name, so it always matches the
        // installed package.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id="+activity.getPackageName());
        sendIntent.setType("text/plain");
        // No chooser is wrapped around this intent, so the system decides how to present the share
        // targets.
        activity.startActivity(sendIntent);
    }
}

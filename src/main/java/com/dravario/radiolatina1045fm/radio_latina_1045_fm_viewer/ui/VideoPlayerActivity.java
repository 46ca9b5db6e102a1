package com.dravario.radiolatina1045fm.radio_latina_1045_fm_viewer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravario.radiolatina1045fm.R;

/**
 * Activity for displaying the video. It shows a progress indicator until the video is prepared and then starts the player.
 */
public class VideoPlayerActivity extends Activity {

    /**
     * Extra key shared by startActivity and onCreate.
     */
    private static String URL = "url";

    /**
     * Starts the activity.
     *
     * @param context - android context
     * @param url     - url of the video to be played
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(URL, url);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);

        // This expects the url extra that startActivity puts in the intent.
        String url = getIntent().getExtras().getString(URL);

        setContentView(R.layout.activity_attachment_video);

        final VideoView videoView = findViewById(R.id.videoView);
        // Controls are attached only once the media is prepared, so they never appear before
        // playback can start.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                findViewById(R.id.videoProgress).setVisibility(View.GONE);
                videoView.requestFocus();

                MediaController mediaController = new MediaController(VideoPlayerActivity.this);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);

                videoView.start();
            }
        });
        // The prepared listener is registered before the URI is set, so preparation cannot finish
        // before it is in place; the progress indicator stays until then.
        videoView.setVideoURI(Uri.parse(url));
    }
}

/*
 * Robolectric tests for the video player screen. Before the stream is prepared, the screen should
 * show the loading view, hold the stream URL, have no media controller and not be playing. Once
 * the prepared callback fires, it should hide the loading view, focus the video and attach a
 * controller anchored to it.
 */
package com.dravario.radiolatina1045fm.radio_latina_1045_fm_viewer.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import com.dravario.radiolatina1045fm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test launches its own activity.
     */
    private final Activity activity = start();
    private final VideoView videoView = activity.findViewById(R.id.videoView);
    private final View progress = activity.findViewById(R.id.videoProgress);

    private static Activity start() {
        // Builds the activity from the intent that startActivity recorded, so it gets the same
        // extras a real launch would.
        VideoPlayerActivity.startActivity(RuntimeEnvironment.getApplication(), "rtsp://media.test/a");
        return Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void opensThePlayerForTheUrl() {
        assertEquals("rtsp://media.test/a", shadowOf(videoView).getVideoURIString());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Private fields are read by reflection because VideoView has no getter for its
        // controller.
        assertNull(getField(videoView, "mMediaController"));
        assertFalse(videoView.isPlaying());
    }

    @Test
    public void playsOncePrepared() {
        // Invokes the listener the activity registered, standing in for the player reporting it is
        // ready.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(videoView.isFocused());
        assertSame(videoView, getField(getField(videoView, "mMediaController"), "mAnchor"));
        assertTrue(videoView.isPlaying());
    }
}

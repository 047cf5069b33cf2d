/*
 * Robolectric tests for two dice screens: each test launches a screen through its manifest
 * launcher entry, presses its roll button, and checks the faces shown, the sounds played and when
 * an interstitial first appears. The hooks set in giveMediaPlayerItsMedia fill the shared played
 * and players lists, and roll clears both before each press, so every check sees only that press's
 * media. roll idles the main looper in two steps to pin the two-second hiding boundary.
 */
package com.example.DICE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DiceTest {
    /**
     * Indexed by number minus one, so a rolled 7 expects SOUNDS[6], the seven sound.
     */
    private static final int[] SOUNDS = {R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six,
            R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twelve};
    /**
     * Data sources in the order players received them; cleared by roll before each press.
     */
    private final List<DataSource> played = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void giveMediaPlayerItsMedia() {
        // Records every source handed to a player and answers with default media info, so the test
        // learns which sounds were requested without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        // Keeps each new player's shadow so roll can check that all of them ended released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void oneDieShowsTheFaceAndSoundOfTheNumberRolled() {
        AppCompatActivity screen = launch(newActivity.class);
        int[] faces = {R.id.am1, R.id.am2, R.id.am3, R.id.am4, R.id.am5, R.id.am6};
        for (int press = 0; press < 12; press++) {
            int number = roll(screen, R.id.button);
            assertTrue("rolled " + number, number >= 1 && number <= 6);
            // Exactly one face may be visible, the one matching the number: a roll of 3 shows only
            // am3.
            assertEquals(Set.of(faces[number - 1]), visible(screen, faces));
        }
    }

    @Test
    public void twoDiceShowThePairAndSoundOfTheTotalRolled() {
        AppCompatActivity screen = launch(newActivity3.class);
        int[] faces = {R.id.am1, R.id.am2, R.id.am4, R.id.am5, R.id.am6,
                R.id.am10, R.id.am30, R.id.am40, R.id.am50, R.id.am60};
        // Indexed by total minus two: a total of 2 expects am1 with am10, and a total of 12
        // expects am6 with am60.
        int[][] pairs = {{R.id.am1, R.id.am10}, {R.id.am2, R.id.am10}, {R.id.am1, R.id.am30},
                {R.id.am4, R.id.am10}, {R.id.am5, R.id.am10}, {R.id.am6, R.id.am10}, {R.id.am4, R.id.am40},
                {R.id.am4, R.id.am50}, {R.id.am5, R.id.am50}, {R.id.am6, R.id.am50}, {R.id.am6, R.id.am60}};
        // Fifty presses make a range of totals likely, though no particular total is guaranteed.
        for (int press = 0; press < 50; press++) {
            int total = roll(screen, R.id.button6);
            assertTrue("rolled " + total, total >= 2 && total <= 12);
            int[] pair = pairs[total - 2];
            assertEquals(Set.of(pair[0], pair[1]), visible(screen, faces));
        }
    }

    @Test
    public void interstitialShowsFirstOnThePressItsCounterGives() {
        // The one-die screen first shows an interstitial on press 13, the two-dice screen on press
        // 12.
        assertEquals(13, firstPressShowingAnInterstitial(launch(newActivity.class), R.id.button));
        assertEquals(12, firstPressShowingAnInterstitial(launch(newActivity3.class), R.id.button6));
    }

    /** Starts a screen as the host does, from its launcher entry in the app's manifest. */
    private static AppCompatActivity launch(Class<? extends AppCompatActivity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's package keeps other launchers out of the list.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> launchers = app.getPackageManager().queryIntentActivities(main, 0).stream()
                .map(entry -> entry.activityInfo.name).collect(Collectors.toList());
        // On failure, the message lists the launcher activities actually found.
        assertTrue(launchers.toString(), launchers.contains(screen.getName()));
        // setClassName turns the launcher intent into an explicit one for this screen; setup
        // drives the activity through to resumed.
        AppCompatActivity started = Robolectric.buildActivity(screen, main.setClassName(app, screen.getName())).setup().get();
        assertFalse(started.getSupportActionBar().isShowing());
        return started;
    }

    /**
     * Presses the button, checks that the click and the number's sound play and that their players
     * are released once done, and that the button and the number stay hidden for two seconds, then
     * returns the number shown.
     */
    private int roll(AppCompatActivity screen, int buttonId) {
        View button = screen.findViewById(buttonId);
        TextView number = screen.findViewById(R.id.textView);
        played.clear();
        players.clear();
        button.performClick();
        // Still hidden at 1999 ms but visible after one more millisecond, so the delay must be
        // exactly two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertEquals(View.INVISIBLE, number.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, number.getVisibility());
        int rolled = Integer.parseInt(number.getText().toString());
        // Exact list equality: the click sound first, then the number's sound, and nothing else.
        assertEquals(List.of(sound(screen, R.raw.buttnclick), sound(screen, SOUNDS[rolled - 1])), played);
        for (ShadowMediaPlayer player : players) {
            // END is the state a player reaches once released.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
        return rolled;
    }

    private static DataSource sound(AppCompatActivity screen, int raw) {
        // Builds the android.resource URI that the screen is expected to pass for the raw
        // resource.
        return DataSource.toDataSource("android.resource://" + screen.getPackageName() + "/" + raw);
    }

    private static Set<Integer> visible(AppCompatActivity screen, int... faces) {
        Set<Integer> shown = new HashSet<>();
        for (int face : faces) {
            if (screen.findViewById(face).getVisibility() == View.VISIBLE) {
                shown.add(face);
            }
        }
        return shown;
    }

    private int firstPressShowingAnInterstitial(AppCompatActivity screen, int buttonId) {
        // Clearing first keeps logs from earlier rolls or tests from counting.
        ShadowLog.clear();
        for (int press = 1; press <= 20; press++) {
            roll(screen, buttonId);
            // An interstitial is detected by any log entry under the InterstitialAd tag.
            if (!ShadowLog.getLogsForTag("InterstitialAd").isEmpty()) {
                return press;
            }
        }
        // Zero means none appeared within twenty presses, which fails the caller's assertion.
        return 0;
    }
}

/*
 * Runs a two-dice roll screen. Each press plays a click sound and hides the button, the result
 * text and the two images of the previous total. It then draws a total from 2 to 12, shows two
 * images and plays a sound chosen by that total, and two seconds later shows the button again with
 * the number. The field shownValue carries the total between presses so hideFaces clears the same
 * pair that showFaces displayed. A banner ad is requested on creation, and every sixth press
 * starts an interstitial load and shows any interstitial already stored.
 */
package com.example.DICE;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

/**
 * The click listener, the runnable posted by activate and the two face methods all share val and
 * shownValue; the listener and the runnable both run on the main thread, so they never overlap.
 */
public class newActivity3 extends AppCompatActivity {
    /**
     * Set only by the load callbacks in setAd: the loaded ad on success, null on failure.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Total of the latest roll; the delayed runnable in activate reads it when it fires.
     */
    int val;
    Button button;
    TextView textView;
    /**
     * Total whose pair of images is on screen, or 0 before the first press.
     */
    int shownValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window setup
        // precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With no null check, a theme that provides no support action bar makes this call throw a
        // NullPointerException.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_new3);
        // The listener body is empty, so the banner request below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {//initialize mobile ads
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner listener set next only calls the base class in each callback, so success or
        // failure of this load has no effect in this class.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }

            @Override
            public void onAdClosed() {

            }
        });//make random object
        // Created once and captured by the listener, so every roll draws from the same generator.
        final Random random = new Random();
        //get widgets
        button = findViewById(R.id.button6);
        textView = findViewById(R.id.textView);
        button.setOnClickListener(new View.OnClickListener() {//onclick
            // Starts at 1 and is reset to 1 after each attempt, so attempts happen on presses 6,
            // 12, 18 and so on: presses 1 to 5 raise it from 1 to 6, and press 6 finds it at 6.
            int count=1;//for interstitial ad display
            @Override
            public void onClick(View view) {
                // Each call creates a new MediaPlayer, which play releases once the click sound
                // ends.
                play(R.raw.buttnclick);
                // Hiding happens before the new total is drawn, so shownValue still names the
                // previous roll. On the very first press shownValue is 0, no case matches and
                // nothing is hidden.
                deactivate();
                hideFaces();
                // One draw covers the whole range, so each total from 2 to 12 has the same 1 in 11
                // chance; for example, a draw of 5 becomes a total of 7 after the line below.
                val=random.nextInt(11);//generates random number
                val+=2;//dice values range from 2 to 12
                // shownValue keeps this total until the next press, when hideFaces reads it to hide
                // the images shown for this roll. Setting it before hideFaces runs would hide the
                // wrong pair.
                shownValue=val;//for future use in the function
                // Only posts the reveal; the code after it runs at once, so the images and their
                // sound come before the button and number reappear.
                activate();//after two seconds activates button & text view
                if(count >=6){//to display interstitial ads
                    // The load is asynchronous and reports through its callbacks, so the null
                    // check below only sees an ad that a callback has already stored, such as one
                    // from an earlier load.
                    setAd();
                    if(mInterstitialAd!=null){
                        mInterstitialAd.show(newActivity3.this);
                    }
                    count=1;

                }else count++;
                // This must run after shownValue is set. Its default case throws for any value
                // outside 2 to 12, so a wider random range would need matching cases here and in
                // hideFaces.
                showFaces();//start animations

            }
        });
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void onclick(View view) {

    }
    private void play(int sound){//plays a sound and releases its player when the sound ends
        MediaPlayer player = MediaPlayer.create(this, sound);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
    private void deactivate(){
        // An invisible button receives no clicks, so no second roll can start while a reveal is
        // pending.
        button.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
    }
    private void activate(){
        // The Handler is created on the main thread and posts to its looper; run fires after 2000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setVisibility(View.VISIBLE);
                // Reads val when it fires; because the button stays hidden until then, this is
                // still the total from the press that posted it.
                textView.setText(String.valueOf(val));
                textView.setVisibility(View.VISIBLE);
            }
        },2000);
    }
    /**
     * Each total maps to exactly two image views and one sound. The pairs here must stay identical
     * to those in hideFaces, or an image from an earlier roll will stay visible.
     */
    public void showFaces(){
        // First images come from am1, am2, am4, am5 and am6, and second images from am10, am30,
        // am40, am50 and am60; several totals share a view, for example am10 serves totals 2, 3,
        // 5, 6 and 7.
        switch (shownValue){
            case 2:
                ImageView firstDie2 = findViewById(R.id.am1);
                ImageView secondDie2 = findViewById(R.id.am10);
                firstDie2.setVisibility(View.VISIBLE);
                // Caps the image at 290 pixels high and 260 wide; every image in every case gets
                // the same limits.
                firstDie2.setMaxHeight(290);
                firstDie2.setMaxWidth(260);
                secondDie2.setVisibility(View.VISIBLE);
                secondDie2.setMaxHeight(290);
                secondDie2.setMaxWidth(260);
                // Every press creates a new MediaPlayer, both here and for the click sound, and
                // each player is released when its sound ends.
                play(R.raw.two);
                break;
            case 3:
                ImageView firstDie3 = findViewById(R.id.am2);
                firstDie3.setVisibility(View.VISIBLE);
                firstDie3.setMaxHeight(290);
                firstDie3.setMaxWidth(260);
                ImageView secondDie3 = findViewById(R.id.am10);
                secondDie3.setVisibility(View.VISIBLE);
                secondDie3.setMaxHeight(290);
                secondDie3.setMaxWidth(260);
                play(R.raw.three);
                break;
            case 4:
                // am1 also appears for total 2; a shared view causes no conflict, because
                // hideFaces hides the previous pair before this one is shown.
                ImageView firstDie4 = findViewById(R.id.am1);
                firstDie4.setVisibility(View.VISIBLE);
                firstDie4.setMaxHeight(290);
                firstDie4.setMaxWidth(260);
                ImageView secondDie4 = findViewById(R.id.am30);
                secondDie4.setVisibility(View.VISIBLE);
                secondDie4.setMaxHeight(290);
                secondDie4.setMaxWidth(260);
                play(R.raw.four);
                break;
            case 5:
                ImageView firstDie5 = findViewById(R.id.am4);
                firstDie5.setVisibility(View.VISIBLE);
                firstDie5.setMaxHeight(290);
                firstDie5.setMaxWidth(260);
                ImageView secondDie5 = findViewById(R.id.am10);
                secondDie5.setVisibility(View.VISIBLE);
                secondDie5.setMaxHeight(290);
                secondDie5.setMaxWidth(260);
                play(R.raw.five);
                break;
            case 6:
                ImageView firstDie6 = findViewById(R.id.am5);
                firstDie6.setVisibility(View.VISIBLE);
                firstDie6.setMaxHeight(290);
                firstDie6.setMaxWidth(260);
                ImageView secondDie6 = findViewById(R.id.am10);
                secondDie6.setVisibility(View.VISIBLE);
                secondDie6.setMaxHeight(290);
                secondDie6.setMaxWidth(260);
                play(R.raw.six);
                break;
            case 7:
                // am6 is also the first image for totals 11 and 12.
                ImageView firstDie7 = findViewById(R.id.am6);
                firstDie7.setVisibility(View.VISIBLE);
                firstDie7.setMaxHeight(290);
                firstDie7.setMaxWidth(260);
                ImageView secondDie7 = findViewById(R.id.am10);
                secondDie7.setVisibility(View.VISIBLE);
                secondDie7.setMaxHeight(290);
                secondDie7.setMaxWidth(260);
                play(R.raw.seven);
                break;
            case 8:
                // From total 8 upward, the second image is am40, am50 or am60 rather than am10.
                ImageView firstDie8 = findViewById(R.id.am4);
                firstDie8.setVisibility(View.VISIBLE);
                firstDie8.setMaxHeight(290);
                firstDie8.setMaxWidth(260);
                ImageView secondDie8 = findViewById(R.id.am40);
                secondDie8.setVisibility(View.VISIBLE);
                secondDie8.setMaxHeight(290);
                secondDie8.setMaxWidth(260);
                play(R.raw.eight);
                break;
            case 9:
                ImageView firstDie9 = findViewById(R.id.am4);
                firstDie9.setVisibility(View.VISIBLE);
                firstDie9.setMaxHeight(290);
                firstDie9.setMaxWidth(260);
                ImageView secondDie9 = findViewById(R.id.am50);
                secondDie9.setVisibility(View.VISIBLE);
                secondDie9.setMaxHeight(290);
                secondDie9.setMaxWidth(260);
                play(R.raw.nine);
                break;
            case 10:
                ImageView firstDie10 = findViewById(R.id.am5);
                firstDie10.setVisibility(View.VISIBLE);
                firstDie10.setMaxHeight(290);
                firstDie10.setMaxWidth(260);
                ImageView secondDie10 = findViewById(R.id.am50);
                secondDie10.setVisibility(View.VISIBLE);
                secondDie10.setMaxHeight(290);
                secondDie10.setMaxWidth(260);
                play(R.raw.ten);
                break;
            case 11:
                ImageView firstDie11 = findViewById(R.id.am6);
                firstDie11.setVisibility(View.VISIBLE);
                firstDie11.setMaxHeight(290);
                firstDie11.setMaxWidth(260);
                ImageView secondDie11 = findViewById(R.id.am50);
                secondDie11.setVisibility(View.VISIBLE);
                secondDie11.setMaxHeight(290);
                secondDie11.setMaxWidth(260);
                play(R.raw.eleven);
                break;
            case 12:
                ImageView firstDie12 = findViewById(R.id.am6);
                firstDie12.setVisibility(View.VISIBLE);
                firstDie12.setMaxHeight(290);
                firstDie12.setMaxWidth(260);
                ImageView secondDie12 = findViewById(R.id.am60);
                secondDie12.setVisibility(View.VISIBLE);
                secondDie12.setMaxHeight(290);
                secondDie12.setMaxWidth(260);
                play(R.raw.twelve);
                break;
            // The default case is reached only if shownValue was set outside 2 to 12. The click
            // handler always sets shownValue before calling this method, so a value of 0 never
            // reaches it.
            default: throw new IllegalStateException("Unexpected value: " + shownValue);
        }
    }
    /**
     * There is no default case, so the initial shownValue of 0 is a no-op. This is what lets the
     * first press call this method safely.
     */
    public void hideFaces() {
        // Worked example: after a roll of 5, the next press reaches case 5 here and hides am4 and
        // am10; if the new total is 9, showFaces then shows am4 and am50, so am4 ends up visible
        // again.
        switch (shownValue) {
            case 2:
                ImageView firstDie2 = findViewById(R.id.am1);
                ImageView secondDie2 = findViewById(R.id.am10);
                // The hiding order within a pair does not matter, since both views are hidden
                // before showFaces runs.
                secondDie2.setVisibility(View.INVISIBLE);
                firstDie2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ImageView firstDie3 = findViewById(R.id.am2);
                ImageView secondDie3 = findViewById(R.id.am10);
                secondDie3.setVisibility(View.INVISIBLE);
                firstDie3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                ImageView firstDie4 = findViewById(R.id.am1);
                ImageView secondDie4 = findViewById(R.id.am30);
                firstDie4.setVisibility(View.INVISIBLE);
                secondDie4.setVisibility(View.INVISIBLE);
                break;
            case 5:
                ImageView firstDie5 = findViewById(R.id.am4);
                ImageView secondDie5 = findViewById(R.id.am10);
                firstDie5.setVisibility(View.INVISIBLE);
                secondDie5.setVisibility(View.INVISIBLE);
                break;
            case 6:
                ImageView firstDie6 = findViewById(R.id.am5);
                ImageView secondDie6 = findViewById(R.id.am10);
                firstDie6.setVisibility(View.INVISIBLE);
                secondDie6.setVisibility(View.INVISIBLE);
                break;
            case 7:
                ImageView firstDie7 = findViewById(R.id.am6);
                ImageView secondDie7 = findViewById(R.id.am10);
                firstDie7.setVisibility(View.INVISIBLE);
                secondDie7.setVisibility(View.INVISIBLE);
                break;
            case 8:
                ImageView firstDie8 = findViewById(R.id.am4);
                ImageView secondDie8 = findViewById(R.id.am40);
                firstDie8.setVisibility(View.INVISIBLE);
                secondDie8.setVisibility(View.INVISIBLE);
                break;
            case 9:
                ImageView firstDie9 = findViewById(R.id.am4);
                ImageView secondDie9 = findViewById(R.id.am50);
                firstDie9.setVisibility(View.INVISIBLE);
                secondDie9.setVisibility(View.INVISIBLE);
                break;
            case 10:
                ImageView firstDie10 = findViewById(R.id.am5);
                ImageView secondDie10 = findViewById(R.id.am50);
                firstDie10.setVisibility(View.INVISIBLE);
                secondDie10.setVisibility(View.INVISIBLE);
                break;
            case 11:
                ImageView firstDie11 = findViewById(R.id.am6);
                ImageView secondDie11 = findViewById(R.id.am50);
                firstDie11.setVisibility(View.INVISIBLE);
                secondDie11.setVisibility(View.INVISIBLE);
                break;
            case 12:
                ImageView firstDie12 = findViewById(R.id.am6);
                ImageView secondDie12 = findViewById(R.id.am60);
                firstDie12.setVisibility(View.INVISIBLE);
                secondDie12.setVisibility(View.INVISIBLE);
                break;
        }
    }
    private void setAd(){
        // Every call starts a new load with a fresh request; the ad arrives later in one of the
        // two callbacks below.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // A failed load discards any previously stored ad, so the next sixth press finds
                // null and shows nothing.
                mInterstitialAd = null;
            }
        });
    }
}//this is the two dice game

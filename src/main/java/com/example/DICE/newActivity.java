/*
 * Runs a single-die roll screen. Each press plays a click sound and hides the button, the result
 * text and the previous roll's image. It then draws a value from 1 to 6, shows that value's image
 * and plays its sound at once, and two seconds later shows the button again with the number. The
 * field shownValue carries the roll from one press to the next so hideFaces clears the image that
 * showFaces displayed. A banner ad is requested on creation, and a counter in the click listener
 * periodically starts an interstitial load and shows any stored interstitial.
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

import java.util.Objects;
import java.util.Random;

public class newActivity extends AppCompatActivity {
    /**
     * Set only by the load callbacks in setAd: the loaded ad on success, null on failure.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Latest roll; the runnable posted by activate reads it when it fires, not when it is posted.
     */
    int val;
    Button button;
    TextView textView;
    int shownValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window setup
        // precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_new);
        // The listener body is empty, so the banner request below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {//initialize mobile ads
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener set next only calls the base class in each callback, so the outcome of this
        // load changes nothing in this class.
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
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textView);
        button.setOnClickListener(new View.OnClickListener() {//onclick
            // Starts at 1, so the sixth press makes the first interstitial attempt; it is then
            // reset to 0, so later attempts come seven presses apart, on presses 13, 20 and so on.
            int count=1;//interstitial ad show counter
            @Override
            public void onClick(View view) {
                play(R.raw.buttnclick);//starts audio
                // An invisible button receives no clicks, so no second roll can start before
                // activate makes it visible again.
                deactivate();//deactivates button & text view
                // This runs before the new value is drawn, so shownValue still holds the previous
                // roll and that roll's image is the one hidden. On the first press shownValue is 0
                // and nothing matches.
                hideFaces();//deactivates animations
                // nextInt(6) returns 0 to 5; with the increment below, a draw of 0 gives 1 and a
                // draw of 5 gives 6.
                val=random.nextInt(6);//generates random value
                val++;//just adds 1
                shownValue=val;//for future use in functions
                // Only posts the reveal; the code below runs at once, so the image and its sound
                // come before the number appears.
                activate();//after 2s activates
                if(count >=6){//for displaying interstitial ads
                    // The load reports back through its callbacks, so the null check below only
                    // sees an ad that a callback has already stored.
                    setAd();
                    if(mInterstitialAd!=null){
                        mInterstitialAd.show(newActivity.this);
                    }
                    count=0;

                }else count++;
                // This must follow the assignment of shownValue. A value outside 1 to 6 reaches the
                // default case, which throws.
                showFaces();//start animations
            }
        });
    }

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
        button.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
    }
    private void activate(){
        // The Handler is created on the main thread and posts to its looper, so run can touch the
        // views after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setVisibility(View.VISIBLE);
                // Because the button stays hidden until this runs, val is still the roll from the
                // press that posted it.
                textView.setText(String.valueOf(val));
                textView.setVisibility(View.VISIBLE);
            }
        },2000);
    }
    /**
     * The case numbers must match hideFaces, so that each face shown is hidden on the next press.
     */
    public void showFaces(){//start dice faces
        // Each case shows one image, caps it at 290 pixels high and 260 wide, and plays the sound
        // for that value.
        switch (shownValue){
            case 1:
                ImageView image = findViewById(R.id.am1);
                image.setVisibility(View.VISIBLE);
                image.setMaxHeight(290);
                image.setMaxWidth(260);
                play(R.raw.one);
                break;
            case 2:
                ImageView image2 = findViewById(R.id.am2);
                image2.setVisibility(View.VISIBLE);
                image2.setMaxHeight(290);
                image2.setMaxWidth(260);
                play(R.raw.two);
                break;
            case 3:
                ImageView image3 = findViewById(R.id.am3);
                image3.setVisibility(View.VISIBLE);
                image3.setMaxHeight(290);
                image3.setMaxWidth(260);
                play(R.raw.three);
                break;
            case 4:
                ImageView image4 = findViewById(R.id.am4);
                image4.setVisibility(View.VISIBLE);
                image4.setMaxHeight(290);
                image4.setMaxWidth(260);
                play(R.raw.four);
                break;
            case 5:
                ImageView image5 = findViewById(R.id.am5);
                image5.setVisibility(View.VISIBLE);
                image5.setMaxHeight(290);
                image5.setMaxWidth(260);
                play(R.raw.five);
                break;
            case 6:
                ImageView image6 = findViewById(R.id.am6);
                image6.setVisibility(View.VISIBLE);
                image6.setMaxHeight(290);
                image6.setMaxWidth(260);
                play(R.raw.six);
                break;
            default: throw new IllegalStateException("Unexpected value: " + shownValue);
        }
    }
    public void hideFaces(){//deactivate dice faces
        // With no default case, any value outside 1 to 6 leaves every image as it is.
        switch (shownValue){
            case 1:
                ImageView image = findViewById(R.id.am1);
                image.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ImageView image2 = findViewById(R.id.am2);
                image2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ImageView image3 = findViewById(R.id.am3);
                image3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                ImageView image4 = findViewById(R.id.am4);
                image4.setVisibility(View.INVISIBLE);
                break;
            case 5:
                ImageView image5 = findViewById(R.id.am5);
                image5.setVisibility(View.INVISIBLE);
                break;
            case 6:
                ImageView image6 = findViewById(R.id.am6);
                image6.setVisibility(View.INVISIBLE);
                break;
        }
    }
    private void setAd(){
        // Every call starts a new load with a fresh request; the result arrives later in one of
        // the two callbacks below.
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
                // A failed load discards any earlier stored ad, so the next attempt finds null and
                // shows nothing.
                mInterstitialAd = null;
            }
        });
    }
}//this is the dice face 1 game

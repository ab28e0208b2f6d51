/*
 * Shows one of eight fixed help texts, chosen by the intent's position extra, and reads it aloud
 * with TextToSpeech through a Voice/Stop toggle button. The value of AppManage.mod decides the
 * layout. "1" shows AdsManager native ads and preloads an AdMob interstitial, "2" shows AdManager
 * native and banner ads, and any other value shows three ImageViews instead. On back press in mode
 * "1", an app-open ad is loaded and shown through AppOpenManager before MainActivity is started.
 * Other modes start MainActivity directly. Speech stops on pause, and the engine is shut down on
 * back press and on destroy.
 */
package com.pridetia.taptapappp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.pridetia.taptapappp.myads.AdManager;
import com.pridetia.taptapappp.myads.AdsIds;
import com.pridetia.taptapappp.myads.AdsManager;
import com.pridetia.taptapappp.myads.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {
    Context context = DetailsActivity.this;
    /**
     * Reads desc aloud. It is stopped in onPause, and stopped and shut down in onBackPressed and
     * onDestroy.
     */
    TextToSpeech mtextToSpeech;
    TextView title, desc;
    Button button;
    int position;
    ProgressDialog mprogressDialog;
    /**
     * Set by showgoogleFull when an interstitial loads and set back to null when a load fails. A
     * new load starts each time a shown ad is dismissed.
     */
    private InterstitialAd mInterstitialAd;
    private AppOpenManager manager;
 private ImageView q4, q1, q3;
 AdsIds ids;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        button = findViewById(R.id.btnSpeech);
        ids= Utils.getAdIds(context);
        q4 = findViewById(R.id.q4);
        q1 = findViewById(R.id.q1);
        q3 = findViewById(R.id.q3);
        // equals is called on AppManage.mod, so it must not be null. Any value other than "1" or
        // "2" shows the three ImageViews and hides both ad containers.
        if (AppManage.mod.equals("1")) {
            q4.setVisibility(View.GONE);
            q1.setVisibility(View.GONE);
            q3.setVisibility(View.GONE);
            findViewById(R.id.Admob_Native).setVisibility(View.VISIBLE);
            findViewById(R.id.native_banner_ad_container).setVisibility(View.VISIBLE);
            AdsManager.getInstance().showNativeAd(context, findViewById(R.id.Admob_Native));
            AdsManager.getInstance().showNativeBannerAd(this, findViewById(R.id.native_banner_ad_container));
            // Only preloads an interstitial for AppManage.ADMOB_I1; nothing here shows it.
            showgoogleFull();
        }
else
     if (AppManage.mod.equals("2")) {
            q4.setVisibility(View.GONE);
            q1.setVisibility(View.GONE);
            q3.setVisibility(View.GONE);
            findViewById(R.id.Admob_Native).setVisibility(View.VISIBLE);
            findViewById(R.id.native_banner_ad_container).setVisibility(View.VISIBLE);
            // Mode "2" uses AdManager's static loaders and puts a banner, not a native banner,
            // into native_banner_ad_container.
            AdManager.loadNativeAd(this, findViewById(R.id.Admob_Native));
            AdManager.loadBannerAd(this, findViewById(R.id.native_banner_ad_container));
        }
        else {
            q4.setVisibility(View.VISIBLE);
            q1.setVisibility(View.VISIBLE);
            q3.setVisibility(View.VISIBLE);
            findViewById(R.id.Admob_Native).setVisibility(View.GONE);
            findViewById(R.id.native_banner_ad_container).setVisibility(View.GONE);
        }
        // Finishes directly and skips the app-open ad and the MainActivity start done in
        // onBackPressed. Speech cleanup then runs through onPause and onDestroy.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        // A missing extra gives 0, the intro text. Values outside 0 to 7 match no branch, so title
        // and desc keep whatever the layout set.
        position = getIntent().getIntExtra("position", 0);
        if (position == 0) {
            title.setText("Tap Tap Intro");
            desc.setText("\t \t Tap Tap is a game recommandation platform anda highquality community for games, available now on android for free. \n");
        } else if (position == 1) {
            title.setText("How it Work?");
            desc.setText(" \t \t Tap Tap App accepts just official packages for some games that will not be in some countries, it's one of the third-part platforms in china where players can purchase games that have copyright. \n Tap Tap recommends games that have been got good reviews by the editors. Players can download, purchase and discuss every game on tap tap. And the great thing is gamer can discover by communicating with other gamers. \n Tap Tao community consits of players, devlopers and media personnel. It publishes updates about all high quality games and content to attract gamers to talk there. \n Tap Tap is ranking just games that got good reviews from players and users on the game store. \n");
        } else if (position == 2) {
            title.setText("Description TapTap");
            desc.setText("\t \t Are you a gamer who enjoys playing games on your phone? Maybe you used to have issues finding an ideal game to play on your Android device and need a solution. Here's a long-lasting solution to find all the titles of your choice. \n Taptap is a platform that is used to recommend a plethora of different titles for you to play on your Android or iOs device. It has a gaming community that features game enthusiasts across the world. This community will offer you suggestions to get the best experiences possible. \n ");
        } else if (position == 3) {
            title.setText("Other Offers for Yor");
            desc.setText("\t \t Taptap provides developers with a multilingual back end. This is in addition to its open and instant data analysis and the convenient system for advertising. Developers can create accessible games with the help of Taptap. This will also help them to offer professional services at a low cost.");
        } else if (position == 4) {
            title.setText("Brand Recognition");
            desc.setText("\t \t You are probably wondering how this amazing and useful platform was created. The Android version was released online in 2016, after which the Reviews section was launched. Users can access the homepage leaderboard through this and select diverse games depending on their ratings. \n The first paid game on this platform is The Swords, and it was successfully pubished for android user. interestingly, this platform can also be accessed by iOS users. Also, there is an upgraded developer platform where real-time data results for games are displayed. \n This is a platform you'd like to join, and all you have to do is download the app. Interestingly, you can download it on any Android version, thanks to its relaxed software requirements. \n ");
        } else if (position == 5) {
            title.setText("Is Taptap Safe to Use?");
            desc.setText("\t \t Taptap is a famous app among Chinese gamers. It features a community of gamers, and it only promotes based on interactivity and playability. The application is very safe to use, and you'd not have to worry about the games you download from it.");
        } else if (position == 6) {
            title.setText("Is Taptap a Chinese App?");
            desc.setText("\t \t Taptap is a useful app, particularly for people living in Asian countries. This is a platform where you'd find popular games with much ease. The amazing thing is that these selections are all adapted to suit your needs. There are so many contents for you to enjoy on this platform, and there are available in multiple languages. This includes Korean, Japanese, and Chinese.");
        } else if (position == 7) {
            title.setText("How do I download Game from");
            desc.setText("\t \t There are different forms of entertainment for you to download from this platform. This includes popular names like PUBG, Call of Duty, and many more. Interestingly, the steps to download all of these are easy to follow. Furthermore, to download games from Taptap, all you need is to install the app from the official site. Use the search bar to find the game you are looking for and then select the download button.");
        }
        mtextToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The US locale is applied only when initialisation did not return ERROR.
                if (status != TextToSpeech.ERROR) {
                    mtextToSpeech.setLanguage(Locale.US);
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The button label holds the speaking state. A press while it reads "Stop" ends
                // the speech and restores "Voice" without creating a dialog.
                if (button.getText().toString().equalsIgnoreCase("Stop") && mtextToSpeech != null) {
                    button.setText("Voice");
                    mtextToSpeech.stop();
                    return;
                }
                // A new dialog is shown on each press; the listener below dismisses it on start,
                // done or error.
                mprogressDialog = new ProgressDialog(context);
                mprogressDialog.setMessage("Please wait");
                mprogressDialog.show();
                // The listener is replaced on each press, so only the latest dialog is the one
                // dismissed. Its callbacks run on the engine's thread, so the label is set on the
                // UI thread.
                mtextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        mprogressDialog.dismiss();
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        mprogressDialog.dismiss();
                        runOnUiThread(() -> button.setText("Voice"));
                    }

                    @Override
                    public void onError(String utteranceId) {
                        mprogressDialog.dismiss();
                        runOnUiThread(() -> button.setText("Voice"));
                    }
                });
                HashMap<String, String> hashMap = new HashMap<>();
                // The utterance id entry lets the engine report this utterance to the progress
                // listener set above.
                hashMap.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                // QUEUE_FLUSH drops anything still speaking or queued, so a new press always
                // starts from the beginning of the text.
                // An engine that is not ready refuses at once and calls no listener.
                if (mtextToSpeech.speak(desc.getText().toString(), TextToSpeech.QUEUE_FLUSH, hashMap) == TextToSpeech.ERROR) {
                    mprogressDialog.dismiss();
                    return;
                }
                // Reached only when the engine accepted the text; onDone or onError sets the label
                // back to "Voice".
                button.setText("Stop");
            }
        });
    }

    /**
     * Plays the press animation, then opens AppManage.qurl in a Custom Tab with a colorPrimary
     * toolbar and the page title shown.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary)).setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        // Pins the tab to the Chrome package rather than the default browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(AppManage.qurl));
    }
    /**
     * Loads an interstitial for AppManage.ADMOB_I1 into mInterstitialAd. Together with
     * setFullScreenCallback this forms a loop in which each dismissal starts a new load.
     */
    public void showgoogleFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppManage.ADMOB_I1, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The callback is attached as soon as the ad arrives, so the reload on
                        // dismissal is in place before any show.
                        setFullScreenCallback();
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    private void setFullScreenCallback() {
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Starts the next load at once, so a fresh ad is being prepared after each
                        // one is closed.
                        showgoogleFull();
                    }
                };
        // mInterstitialAd is non-null here because this method runs only from onAdLoaded.
        mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
    }
    @Override
    public void onBackPressed() {
        // The engine is shut down before navigating away; onDestroy later runs the same stop and
        // shutdown.
        if (mtextToSpeech != null) {
            mtextToSpeech.stop();
            mtextToSpeech.shutdown();
        }
        // In mode "1", navigation waits for the app-open ad flow. loadAppOpenAd only ever calls
        // onSuccess on the listener, so the other four methods stay empty.
        if (AppManage.mod.equals("1")) {

            loadopenad(new getDataListner() {
                @Override
                public void onSuccess() {
                    Intent intent = new Intent(DetailsActivity.this, MainActivity.class);
                    // If MainActivity is already in the task, CLEAR_TOP finishes every activity
                    // above it, this one included, instead of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                @Override
                public void onReload() {

                }

                @Override
                public void onUpdate(String link) {

                }

                @Override
                public void onGetExtradata(JSONObject jsonObject) {

                }

                @Override
                public void onRedirect(String s) {

                }
            });
        }
        else
        {
            Intent intent = new Intent(DetailsActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void loadopenad(getDataListner getdatalistner) {

        loadAppOpenAd(getdatalistner);
    }
    /**
     * Each back press builds a new AppOpenManager, which holds no ad yet, so fetchAd always starts
     * a load and always reports back. A show is attempted whether the load succeeds or fails.
     * Every outcome of that show ends in getdatalistner.onSuccess, so navigation happens after the
     * ad closes, or at once when there is no ad.
     */
    private void loadAppOpenAd(final getDataListner getdatalistner) {
        manager = new AppOpenManager(this);
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onError(String str) {
                // After a failed load no ad is held, so this show goes straight to onError, which
                // still navigates.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String str) {
                        getdatalistner.onSuccess();
                        Log.e("TAG", "onError: " + str);
                    }

                    @Override
                    public void onsuccess() {
                        getdatalistner.onSuccess();
                    }
                });
            }

            @Override
            public void onsuccess() {
                // For a loaded ad, onsuccess arrives only after the user dismisses it; a failure
                // to show also navigates.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String str) {
                        Log.e("TAG", "onError: " + str);
                        getdatalistner.onSuccess();
                    }

                    @Override
                    public void onsuccess() {
                        getdatalistner.onSuccess();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the engine however the activity ends, including through the back image that
        // only calls finish.
        if (mtextToSpeech != null) {
            mtextToSpeech.stop();
            mtextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Speech stops whenever the activity is paused. The engine is kept for when it resumes and is
     * shut down only when the activity is destroyed.
     */
    @Override
    public void onPause() {
        if (mtextToSpeech != null) {
            mtextToSpeech.stop();
        }
        super.onPause();
    }
}

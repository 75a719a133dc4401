/*
 * Plays a stream picked from a list of servers or given directly by the launching intent, in an
 * ExoPlayer or, for one header case, in a WebView. readIntentExtras runs from onStart on API
 * levels above 23 and from onResume at 23 and below. It fills serverList or streamUrl, then
 * setupServers either builds server buttons or reads the single entry. selectServer copies the
 * chosen entry into the stream fields, and loadStream parses headers and then shows the web
 * player, starts a resolver or background request, or calls releasePlayer and initializePlayer
 * directly. playWhenReady, windowIndex, resumePosition and trackSelectionParameters are written by
 * savePlayerState and releasePlayer, and read back by initializePlayer and the
 * saved-instance-state handling.
 */
package com.live.ayatvpro.Ui.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.ayatvpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AdController;
import unnamed.AdLoader;
import unnamed.AdsConfig;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ChannelAdapter;
import unnamed.ChannelHolder;
import unnamed.ClickListener;
import unnamed.ConnectivityWatcher;
import unnamed.ControlsTouchListener;
import unnamed.CustomSourceConfig;
import unnamed.DisplayCutoutHelper;
import unnamed.FactoryListener;
import unnamed.FocusListener;
import unnamed.GestureConfig;
import unnamed.HeaderStore;
import unnamed.HideControlsRunnable;
import unnamed.ListTouchListener;
import unnamed.PlaybackClock;
import unnamed.PlayerCache;
import unnamed.PlayerCallbacks;
import unnamed.PlayerListener;
import unnamed.PlayerUtils;
import unnamed.PollTask;
import unnamed.PrefsHelper;
import unnamed.RequestConfig;
import unnamed.RetryTask;
import unnamed.ScreenKeeper;
import unnamed.SecondaryBannerLoader;
import unnamed.Sink;
import unnamed.StreamResolver;
import unnamed.Strings;
import unnamed.SystemBarsHelper;
import unnamed.ThreadTask;
import unnamed.TouchListener;
import unnamed.TrackSettings;
import unnamed.Transitions;
import unnamed.UIState;
import unnamed.UiUtils;

public class ePlayer extends BaseActivity {
    /**
     * One button per server when the list has more than one entry; each button's tag holds its
     * Integer index into serverList.
     */
    public TextView[] serverButtons = new TextView[0];
    public final HashMap headers = new HashMap<>();
    /**
     * Header and option tokens for the current stream, taken from a server entry or an intent
     * extra; loadStream turns them into requestHeaders through HeaderStore.
     */
    public String[] urlArray = new String[0];
    public String userAgent = "";
    public String streamUrl = "";
    public String licenseUrl = "";
    public String streamType = "";
    public PlayerView playerView;
    public WebView webPlayer;
    public Sink mediaHelper;
    public LinearLayout serversLayout;
    public ProgressBar loadingBar;
    /**
     * Playback position in milliseconds, captured in onPause and onStop; initializePlayer seeks to
     * it when it is above zero.
     */
    public int savedPosition = 0;
    public int serverIndex = 0;
    /**
     * Server index handed over through PlayerCache; selectServer switches to the button with this
     * tag and then resets it to -1.
     */
    public int pendingIndex = -1;
    /**
     * Media item index to resume at; -1 means no position was restored and playback starts at the
     * item's default position.
     */
    public int windowIndex = 0;
    public long resumePosition = 0L;
    public boolean playWhenReady = false;
    public AlertDialog alertDialog;
    public UIState uiState;
    public PrefsHelper prefsHelper;
    public boolean needsConversion = false;
    public boolean isPaused = false;
    /**
     * While true, onPause and onStop leave the player running instead of releasing it;
     * initializePlayer resets it to false.
     */
    public boolean isStopped = false;
    public TrackSelectionParameters trackSelectionParameters;
    public TrackSettings trackSettings;
    /**
     * Headers for the next request; loadStream rebuilds this map from urlArray and removes control
     * entries before the rest reach the data source.
     */
    public HashMap requestHeaders = new HashMap<>();
    /**
     * Server entries, each a map from string keys to values, read from a JSON intent extra or
     * taken over from PlayerCache.
     */
    public ArrayList serverList = new ArrayList<>();
    public ExoPlayer player;
    public AdController adController;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LinearLayout topBar;
    public RetryTask retryTask;
    public PollTask pollTask;
    /**
     * Keys for the saved-instance-state bundle; positionKey is also read as an intent extra for
     * the starting channel.
     */
    public static final String playerStateKey = Strings.get("");
    public static final String windowIndexKey = Strings.get("");
    public static final String positionKey = Strings.get("");
    public static final String playWhenReadyKey = Strings.get("");
    /**
     * Channel position to select and scroll to in the horizontal channel list.
     */
    public int startIndex = 0;
    public RecyclerView channelsList;
    public RelativeLayout playersLayout;
    public LinearLayout adsLayout;
    public LinearLayout nativeTemplateLayout;
    public RelativeLayout centerControls;
    public ImageButton aspectRatioButton;
    public ImageButton settingsButton;
    public ImageButton castButton;
    public ImageButton fullscreenButton;
    public ImageButton pipButton;
    public ImageButton backButton;
    public ImageButton showControlsButton;
    public ImageButton playPauseButton;
    public ImageButton rewindButton;
    public ImageButton fastForwardButton;

    public LinearLayout volumeLayout;
    public LinearLayout brightnessLayout;

    public TextView volumeText;
    public TextView brightnessText;
    public ProgressBar volumeProgress;
    public ProgressBar brightnessProgress;
    public FrameLayout adContainer;
    public TemplateView nativeTemplate;


    /**
     * Subclassing TypeToken keeps the generic type ArrayList<HashMap<String,Object>> at runtime,
     * so Gson builds a list of maps from the JSON extra.
     */
    private static class ServerListType extends TypeToken<ArrayList<HashMap<String,Object>>> {}

    /**
     * Resets every server button's background, highlights the chosen one, copies its entry's URL,
     * tokens, license URL and type into fields, and starts loading.
     */
    public final void selectServer(TextView button) {
        loadingBar.setVisibility(View.VISIBLE);
        webPlayer.setVisibility(View.GONE);

        // Another server starts at its default position; a reload after a stop keeps the saved one.
        boolean switching = player != null;
        // releasePlayer calls savePlayerState, which overwrites windowIndex, so the -1 must be set
        // afterwards for a switch to start from the default position.
        releasePlayer();
        if (switching) windowIndex = -1;
        TextView[] buttons = serverButtons;
        if (buttons != null) {
            for (TextView serverButton : buttons) {
                if (serverButton != null) {
                    UIState.setPlainBackground(serverButton, 360, -710235478);
                }
            }
        }
        // A null button still clears all highlights, but no stream is loaded.
        if (button == null) return;
        // A handed-over index overrides the button passed in; if no button carries that tag, the
        // passed button is kept and the pending index is still cleared.
        if (pendingIndex > -1) {
            for (View serverButton : serverButtons) {
                if (serverButton != null && serverButton.getTag() != null && (Integer) serverButton.getTag() == pendingIndex) {
                    button = (TextView) serverButton;
                }
            }
            pendingIndex = -1;
        }

        UiUtils.setStrokeBackground(button, 360, 3, -4023247, -4023247);
        button.requestFocus();
        // Precondition: the button's tag is the Integer set in setupServers, and that index must
        // be valid for serverList.
        serverIndex = (Integer) button.getTag();
        userAgent = "";
        streamUrl = UIState.getMapString((Map) serverList.get(serverIndex), Strings.get(""), "");
        // The stored token string is split into an array; loadStream later parses this array into
        // request headers.
        urlArray = UIState.getMapString((Map) serverList.get(serverIndex), Strings.get(""), "").split(Strings.get(""));
        licenseUrl = UIState.getMapString((Map) serverList.get(serverIndex), Strings.get(""), "");
        streamType = UIState.getMapString((Map) serverList.get(serverIndex), Strings.get(""), "");
        loadStream();
    }

    /**
     * Returns true below API 23 or when overlay drawing is already allowed. Otherwise it opens a
     * settings screen and returns false at once, without waiting for the user, so callers must
     * check again later. Any failure to start that screen is ignored.
     */
    public final boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    Intent intent = new Intent(Strings.get(""),
                            Uri.parse(Strings.get("") + this.getPackageName()));
                    startActivity(intent);
                } catch (Exception e){}
                return false;
            }
        }
        return true;
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition is applied after super.finish so it replaces the default exit animation.
        Transitions.apply(this, Strings.get(""));
    }

    /**
     * Either loads a JSON server list from an extra, or takes the stream URL from the intent data
     * with optional token and user-agent extras. It then applies the requested orientation, builds
     * the server UI, which triggers loading, and fills the channel list.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra(Strings.get(""))) {
            try {
                serverList = new Gson().fromJson(intent.getStringExtra(Strings.get("")),
                        new ServerListType().getType());
            } catch (Exception ex){
                // Malformed JSON leaves an empty list rather than failing the activity.
                serverList = new ArrayList<>();
            }
            // Gson returns null for a null or empty JSON string, so that case also ends with an
            // empty list.
            if (serverList == null) serverList = new ArrayList<>();
            UIState.saveList(serverList, positionKey, true);
        } else {
            serverIndex = 0;
            // A missing data URI leaves streamUrl empty.
            streamUrl = getIntent().getData() != null ? getIntent().getData().toString() : "";

            if (getIntent().hasExtra(Strings.get(""))) {
                urlArray = getIntent().getStringArrayExtra(Strings.get(""));

                // Headers are parsed here as well, but loadStream parses urlArray again and
                // replaces this map.
                requestHeaders = HeaderStore.getInstance().parseHeaders(urlArray);
            }
            if (getIntent().hasExtra(Strings.get(""))) userAgent = getIntent().getStringExtra(Strings.get(""));
        }

        if (getIntent().hasExtra(positionKey))
            startIndex = getIntent().getIntExtra(positionKey, 0);

        if(getIntent().hasExtra(Strings.get(""))) {
            int requested = getIntent().getIntExtra(Strings.get(""),
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // TV devices always get sensor landscape; other devices get the requested value, which
            // defaults to sensor landscape if the extra holds no int.
            setRequestedOrientation(!UIState.isTvDevice(prefsHelper) ?
                    requested :
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // serverIndex keeps its value across calls, so a reload returns to the last selected
        // server; setupServers sets an out-of-range index back to 0.
        setupServers(serverIndex);

        // Channels come from static holder storage; when there are none, the list is hidden and no
        // adapter is created.
        ArrayList channels = ChannelHolder.channels;
        boolean hasChannels = channels != null && !channels.isEmpty();
        if (hasChannels) {
            channelsList.setVisibility(View.VISIBLE);
            ChannelAdapter adapter = new ChannelAdapter(this);
            adapter.channels = channels;
            adapter.selectedPosition = startIndex;
            adapter.listener = new PlayerCallbacks(this);
            // A horizontal, non-reversed layout that is scrolled straight to the selected channel.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            channelsList.setLayoutManager(layoutManager);
            channelsList.setAdapter(adapter);
            channelsList.scrollToPosition(adapter.selectedPosition);
            adapter.notifyDataSetChanged();

        } else {
            channelsList.setVisibility(View.GONE);
        }
    }



    /**
     * Picks between the split layout and the fullscreen layout. A phone in portrait, where width
     * is no greater than height and landscape was not requested, gets a player box of height/2.5
     * with ads and visible black system bars. For example, 2400 px gives 960 px. Every other case
     * fills the screen and hides the ads.
     */
    public final void updateLayoutForOrientation() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = playersLayout.getLayoutParams();
        int orientationMode = getRequestedOrientation();
        boolean isTV = UIState.isTvDevice(prefsHelper);
        // A square screen counts as portrait here, because the test is width <= height.
        if (!isTV && width <= height && orientationMode != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = Math.round(height/2.5f);
            playersLayout.setLayoutParams(layoutParams);
            adsLayout.setVisibility(View.VISIBLE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Cutout handling applies only from API 28, where display cutouts exist.
                    DisplayCutoutHelper.apply(getWindow().getAttributes());
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } catch (Exception e){}
            try {
                getWindow().setNavigationBarColor(Color.BLACK);
                getWindow().setStatusBarColor(Color.BLACK);
            } catch (Throwable er){}
        } else {
            adsLayout.setVisibility(View.GONE);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playersLayout.setLayoutParams(layoutParams);
            // The fullscreen branch hands system-bar handling to UIState.
            UIState.restoreSystemUi(this);
        }

        // After a layout change, the list scrolls back to the selected channel and rebinds so the
        // highlight follows.
        if(channelsList != null && channelsList.getAdapter() != null) {
            if(startIndex > -1) {
                channelsList.scrollToPosition(startIndex);
                channelsList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Wires up button ripples and click handlers, controller-visibility and touch gestures, and on
     * non-TV devices the banner and native ads.
     */
    public final void setupListeners() {

        ImageButton[] buttons = {
                settingsButton,
                aspectRatioButton,
                fullscreenButton,
                pipButton,
                castButton,
                backButton,
                showControlsButton
        };

        for (ImageButton button : buttons) {
            UiUtils.setRipple(button, 20, 0, 0);
            // Each of the seven buttons gets the same mode-1 listener; showControlsButton's
            // listener is replaced below.
            button.setOnClickListener(new ButtonClickListener(this, 1));
        }

        // The play/pause, rewind and fast-forward buttons get only a ripple here and no click
        // listener.
        UiUtils.setRipple(playPauseButton, 20, 0, 0);
        UiUtils.setRipple(rewindButton, 20, 0, 0);
        UiUtils.setRipple(fastForwardButton, 20, 0, 0);

        playerView.setControllerVisibilityListener(new PlayerCallbacks(this));

        // setOnClickListener replaces the mode-1 listener set in the loop, so this button ends up
        // with mode 0.
        showControlsButton.setOnClickListener(new ButtonClickListener(this, 0));

        channelsList.setOnTouchListener(new ListTouchListener(this, 0));

        // The same hide-controls runnable is shared by the gesture config used for touches on the
        // player view.
        final HideControlsRunnable hideControls = new HideControlsRunnable(this, 0);
        final ControlsTouchListener controlsTouchListener = new ControlsTouchListener(this,
                new GestureConfig(this, hideControls, 24, false));

        playerView.setOnTouchListener(controlsTouchListener);

        if(!UIState.isTvDevice(prefsHelper)) {
            AdController controller = adController;
            FrameLayout container = adContainer;
            // The ad controller checks for TV again against its own prefs; on TV the banner
            // container is hidden, while non-TV devices choose by ad network.
            if (!UIState.isTvDevice((PrefsHelper) controller.prefs)) {
                int network = controller.network;
                // Network 0 builds a banner here only when a unit id is set. Networks 1 and 2
                // delegate to their own loaders, and any other value shows no banner.
                if (network == 0) {
                    if (!AdsConfig.bannerUnitId.equals("")) {
                        container.setVisibility(View.VISIBLE);
                        BaseAdView adView = new AdView(AdsConfig.activity);
                        Activity activity = AdsConfig.activity;
                        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(metrics);
                        // Adaptive banner sized to the screen width in dp.
                        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                                (int) (metrics.widthPixels / metrics.density)));
                        adView.setAdUnitId(AdsConfig.bannerUnitId);
                        container.addView(adView);
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                } else if (network == 1) {
                    BannerAdLoader.load(container);
                } else if (network == 2) {
                    SecondaryBannerLoader.load(container);
                }
            } else {
                container.setVisibility(View.GONE);
            }
            // The native ad loads on every non-TV device, whatever the banner network.
            adController.loadNative(nativeTemplateLayout, nativeTemplate);
        }
    }

    /**
     * Gets a player ready, either by taking over one handed back from the overlay window or by
     * building a new one from the stream fields. It then attaches listeners and the view, restores
     * position and track selection, and prepares. Exceptions are logged through uiState and not
     * rethrown.
     */
    public final void initializePlayer() {
        try {
            UIState.reset();

            isStopped = false;
            playerView.setVisibility(View.VISIBLE);

            if(PlayerCache.get().windowManager != null && PlayerCache.get().overlayView != null) {
                ((WindowManager) PlayerCache.get().windowManager).removeView((View) PlayerCache.get().overlayView);
                PlayerCache.get().windowManager = null;
                PlayerCache.get().overlayView = null;

            }

            // Take over the player handed from the overlay window.
            if (PlayerCache.get().player != null) {
                urlArray = (String[]) PlayerCache.get().urls;
                userAgent = "";
                mediaHelper = (Sink) PlayerCache.get().sink;
                trackSelectionParameters = (TrackSelectionParameters) PlayerCache.get().state;
                serverList = (ArrayList) PlayerCache.get().servers;
                pendingIndex = PlayerCache.get().index;
                player = (ExoPlayer) PlayerCache.get().player;
                // Copies the handed-over player's item index and position into windowIndex and
                // resumePosition, so the seeks below keep the same spot.
                savePlayerState();
                PlayerCache.get().clear();
                // Rebuilds the server buttons from the handed-over list; pendingIndex makes
                // selectServer pick the server the overlay was playing.
                setupServers(serverIndex);
            } else {
                mediaHelper = new Sink(this);

                String userAgent = this.userAgent;
                if(userAgent == null || userAgent.isEmpty()) {
                    // An empty or null user agent falls back to the UIState default.
                    userAgent = UIState.defaultUserAgent();
                }
                DataSource.Factory sourceConfig;
                // When this key is present, it is removed before the other headers are copied, so
                // it is never sent as a header; CustomSourceConfig then replaces the stock HTTP
                // factory.
                if(requestHeaders.containsKey(Strings.get(""))) {
                    requestHeaders.remove(Strings.get(""));
                    CustomSourceConfig config = new CustomSourceConfig();
                    sourceConfig = config;
                    config.userAgent = userAgent;
                    // Both lists come from preference strings split on a separator; an unset
                    // preference gives a one-element array holding an empty string.
                    config.allowCrop = prefsHelper.getPrefString(Strings.get(""), "").split(Strings.get(""));
                    config.ignore = prefsHelper.getPrefString(Strings.get(""), "").split(Strings.get(""));
                    config.debug = true;
                    config.headers.putAll(requestHeaders);
                } else {
                    DefaultHttpDataSource.Factory httpConfig = new DefaultHttpDataSource.Factory();
                    sourceConfig = httpConfig;
                    httpConfig.setUserAgent(userAgent);
                    // Redirects between http and https are followed instead of failing.
                    httpConfig.setAllowCrossProtocolRedirects(true);
                    httpConfig.setDefaultRequestProperties(requestHeaders);
                }

                // DefaultDataSource serves local, asset and content URIs itself and sends network
                // URIs through sourceConfig.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, sourceConfig);

                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                // A DASH stream with a license URL uses a DASH-specific factory whose DRM provider
                // is built over the same data source.
                if (UIState.isDashType(streamType) && !licenseUrl.isEmpty()) {
                    DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                    factory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy());
                    factory.setDrmSessionManagerProvider(new FactoryListener(this, dataSourceFactory, 0));
                    builder.setMediaSourceFactory(factory);
                } else {
                    DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(dataSourceFactory);
                    if (UIState.isDashType(streamType) && !licenseUrl.isEmpty()) {
                        factory.setDrmSessionManagerProvider(new FactoryListener(this, dataSourceFactory, 1));
                    }
                    builder.setMediaSourceFactory(factory);
                }
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getApplicationContext());
                // Extension decoders are tried before the platform MediaCodec decoders.
                renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                renderersFactory.forceEnableMediaCodecAsynchronousQueueing();
                builder.setRenderersFactory(renderersFactory);
                // Seek buttons move 10 s either way; release may block for up to 15 s before
                // timing out.
                builder.setSeekBackIncrementMs(10000L);
                builder.setSeekForwardIncrementMs(10000L);
                builder.setReleaseTimeoutMs(15000L);
                // Only an unknown network type gets a concrete starting estimate of 1,000,000
                // bit/s; every other listed type is given C.TIME_UNSET.
                Long unset = C.TIME_UNSET;
                HashMap initialBitrates = new HashMap<>(8);
                initialBitrates.put(C.NETWORK_TYPE_UNKNOWN, 1000000L);
                initialBitrates.put(C.NETWORK_TYPE_WIFI, unset);
                initialBitrates.put(C.NETWORK_TYPE_2G, unset);
                initialBitrates.put(C.NETWORK_TYPE_3G, unset);
                initialBitrates.put(C.NETWORK_TYPE_4G, unset);
                initialBitrates.put(C.NETWORK_TYPE_5G_NSA, unset);
                initialBitrates.put(C.NETWORK_TYPE_5G_SA, unset);
                initialBitrates.put(C.NETWORK_TYPE_ETHERNET, unset);
                DefaultBandwidthMeter.Builder bandwidthMeter = new DefaultBandwidthMeter.Builder(getApplicationContext());
                for (Object networkType : initialBitrates.keySet())
                    bandwidthMeter.setInitialBitrateEstimate((Integer) networkType, (Long) initialBitrates.get(networkType));
                builder.setBandwidthMeter(bandwidthMeter.build());

                player = builder.build();

                MediaItem item = MediaItem.fromUri(streamUrl);
                // When conversion is flagged, the item is rebuilt with a URI parsed from
                // streamUrl.
                if(needsConversion) {
                    item = item.buildUpon().setUri(Uri.parse(streamUrl)).build();
                }
                player.setMediaItem(item);
            }

            // Passing true makes the player manage audio focus itself, pausing when focus is lost.
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            // Applies the track choices saved in releasePlayer or onSaveInstanceState, or the
            // defaults built in onCreate.
            player.setTrackSelectionParameters(trackSelectionParameters);
            player.addListener(new PlayerListener(this, 1));
            player.addAnalyticsListener(new EventLogger());

            playerView.setPlayer(player);

            playerView.setKeepScreenOn(true);

            player.setPlayWhenReady(true);

            // Seek order matters. The restored index and position apply first, then a positive
            // savedPosition overrides the position within the current item. For example, index 0
            // at 5000 ms with savedPosition 42000 ends at 42 s. When windowIndex is -1, the
            // default-position seek below runs last and replaces the savedPosition seek.
            if (this.windowIndex != -1) {
                player.seekTo(this.windowIndex, this.resumePosition);
            }
            if (this.savedPosition > 0) {
                player.seekTo(player.getCurrentMediaItemIndex(), this.savedPosition);
            }
            // The settings button is refreshed now that player and mediaHelper are set.
            updateSettingsButton();
            // Seek to the default position of the current item, unless a position was restored.
            if (this.windowIndex == -1) player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
            // Preparing after all seeks makes loading start at the final position.
            player.prepare();
            // Dropping the cached reference stops a later call from taking over this player again.
            PlayerCache.get().player = null;
        } catch (Exception e) {
            uiState.logError(e.getMessage());
        }
    }

    /**
     * Enabled only when a player and mediaHelper exist and PlayerUtils reports the player ready;
     * while disabled, the icon is tinted gray.
     */
    public final void updateSettingsButton() {
        settingsButton.setEnabled(
                player != null &&
                        mediaHelper != null &&
                        PlayerUtils.isReady(player));
        if(settingsButton.isEnabled()){
            settingsButton.clearColorFilter();
        } else {
            settingsButton.setColorFilter(Color.GRAY);
        }
    }

    /**
     * Does nothing without a player. Otherwise it stores track selection and playback position
     * first, so the next initializePlayer restores them, then frees the player and detaches it
     * from the view.
     */
    public final void releasePlayer() {
        if (player != null) {
            trackSelectionParameters = player.getTrackSelectionParameters();
            savePlayerState();
            player.release();
            player.stop();
            player = null;
            playerView.setPlayer(null);
        }
    }

    /**
     * Handles three cases by list size. An empty list loads streamUrl as it stands, one entry is
     * read directly without buttons, and two or more get one button each, with the button at index
     * selected. Old buttons are removed first so repeated calls do not stack them.
     */
    public final void setupServers(int index) {

        if(loadingBar != null) loadingBar.setVisibility(View.VISIBLE);

        webPlayer.setVisibility(View.GONE);

        serversLayout.removeAllViews();

        if (serverList == null) serverList = new ArrayList<>();

        if (serverList.isEmpty()) {
            loadStream();
        } else if (serverList.size()  == 1) {
            // A single server always uses index 0 and shows no selector.
            HashMap server = (HashMap) serverList.get(0);
            streamUrl = UIState.getMapString(server, Strings.get(""), "");
            urlArray = UIState.getMapString(server, Strings.get(""), "").split(Strings.get(""));
            licenseUrl = UIState.getMapString(server, Strings.get(""), "");
            streamType = UIState.getMapString(server, Strings.get(""), "");
            serverIndex = 0;
            loadStream();
        } else {
            serverButtons = new TextView[serverList.size()];
            serverIndex = index;
            int i = 0;
            for (Object serverItem : serverList) {
                HashMap server = (HashMap) serverItem;
                // Each server gets its own inflated row; the row view carries the focus, touch and
                // background styling, and its button carries the index tag.
                View inflatedView = getLayoutInflater().inflate(R.layout.player_servers, null);
                TextView serverButton = inflatedView.findViewById(R.id.server_btn);
                String serverName = UIState.safeValue(server.get(Strings.get(""))).toString();
                serverButton.setText(serverName);
                UIState.setPlainBackground(inflatedView, 360, 0);

                serverButton.setOnFocusChangeListener(new FocusListener(inflatedView, 2));

                serverButton.setOnTouchListener(new TouchListener(inflatedView, 2));

                serverButton.setTextColor(Color.BLACK);
                serverButton.setTag(Integer.valueOf(i));
                serverButtons[i] = serverButton;
                serverButton.setOnClickListener(new ClickListener(3, this, serverButton));
                serversLayout.addView(inflatedView);
                i++;
            }
            // An index outside the button range falls back to the first server; for example, index
            // 5 with 3 servers gives 0.
            if(serverIndex >= serverButtons.length || serverIndex < 0) serverIndex = 0;
            selectServer(serverButtons[serverIndex]);
        }
    }

    /**
     * Routes the current stream to one of four paths: the web player, a delayed resolver, direct
     * ExoPlayer setup, or a background request on its own thread. Callbacks come back through
     * PlayerCallbacks.
     */
    public final void loadStream() {

        // Headers are rebuilt from urlArray on every call, so a control entry removed on an
        // earlier call comes back.
        requestHeaders = HeaderStore.getInstance().parseHeaders(urlArray);

        userAgent = userAgent.isEmpty() ? HeaderStore.getInstance().defaultUserAgent : userAgent;

        // One header value switches playback to the WebView; the ExoPlayer is hidden and left as
        // it is.
        if(requestHeaders != null &&
                requestHeaders.containsKey(Strings.get("")) &&
                UIState.safeValue(requestHeaders.get(Strings.get(""))).toString().equalsIgnoreCase(Strings.get("")))
        {
            playerView.setVisibility(View.GONE);

            webPlayer.setVisibility(View.VISIBLE);

            AdLoader.load(ePlayer.this, new PlayerCallbacks(this));
            return;
        }

        // INVISIBLE, unlike GONE, keeps the player view's layout space while the stream loads.
        playerView.setVisibility(View.INVISIBLE);

        webPlayer.setVisibility(View.GONE);

        // The direct paths apply only when the URL lacks a given substring and a given header is
        // absent; otherwise the request goes through the background thread below.
        if (!streamUrl.contains(Strings.get("")) && !requestHeaders.containsKey(Strings.get(""))) {
            if (!UIState.getHeaderValue(Strings.get(""), "", requestHeaders).isEmpty()) {
                // That header's value goes to the resolver and is removed so it is not sent on; a
                // mode-1 task also runs after 500 ms.
                String headerValue = UIState.getHeaderValue(Strings.get(""), "", requestHeaders);
                requestHeaders.remove(Strings.get(""));

                HideControlsRunnable delayedTask = new HideControlsRunnable(this, 1);
                mainHandler.postDelayed(delayedTask, 500L);
                new StreamResolver().resolve(streamUrl, headerValue, userAgent, requestHeaders, serverIndex,
                        new PlayerCallbacks(this));
                return;
            }
            // With no resolver header, the old player is released and a new one built straight
            // from the current fields.
            releasePlayer();
            initializePlayer();
            return;
        }

        requestHeaders.remove(Strings.get(""));

        // The headers are copied into the request config, so later changes to requestHeaders do
        // not affect the running request; the network work stays off the main thread.
        RequestConfig config = new RequestConfig(20, false);
        config.url = streamUrl;
        HashMap headersCopy = new HashMap<>();
        config.headers = headersCopy;
        headersCopy.putAll(requestHeaders);
        PlayerCallbacks callbacks = new PlayerCallbacks(this);

        Thread thread = new Thread(new ThreadTask(
                config, callbacks, 0));
        thread.start();
    }

    /**
     * Starts a repeating poll only when the stored count is between 1 and 9999. Earlier poll
     * callbacks are removed before the task is replaced, so only one poll loop is queued.
     */
    public final void scheduleRetry() {
        int retryCount = prefsHelper.preferences.getInt(prefsHelper.prefKey(Strings.get("")), 0);
        if (retryCount > 0 && retryCount < 10000) {
            retryTask = new RetryTask(this, retryCount);
            mainHandler.removeCallbacks(pollTask);
            int interval = prefsHelper.preferences.getInt(prefsHelper.prefKey(Strings.get("")), 0);
            pollTask = new PollTask(mainHandler, interval);
            pollTask.retry = retryTask;
            mainHandler.post(pollTask);
        }
    }

    @Override
    public final void onBackPressed() {
        // On non-TV devices, ads are released when the preference is true, which is the default
        // when it is unset.
        if(!UIState.isTvDevice(prefsHelper) && adController != null) {
            if(prefsHelper.getBooleanPref(Strings.get(""), true))
                adController.release();
        }
        // Clears the static channel list and stops the poll, both by its flags and by dropping
        // queued callbacks, before releasing the player and finishing.
        ChannelHolder.clear();
        if(pollTask != null) {
            pollTask.runs = 0;
            pollTask.stop = true;
            mainHandler.removeCallbacks(pollTask);
        }
        releasePlayer();
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Size and orientation changes rebuild the split or fullscreen layout.
        updateLayoutForOrientation();
    }




    /**
     * Binds views, restores or defaults playback state, wires listeners, ads and watchers, and
     * schedules retries on non-TV devices. Playback does not start here; readIntentExtras does
     * that from onStart or onResume. Any exception inside the try is swallowed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiState = new UIState(this);
        try {
            setContentView(R.layout.player_view);

            alertDialog = new AlertDialog.Builder(this).create();
            prefsHelper = new PrefsHelper(this);
            adController = new AdController(this);

            LinearLayout playerParent = findViewById(R.id.player_parent);

            playerView = findViewById(R.id.player_view);
            webPlayer = findViewById(R.id.web_player);
            loadingBar = findViewById(R.id.progress_bar);
            topBar = findViewById(R.id.playerview_top_bar);
            serversLayout = topBar.findViewById(R.id.player_servers);
            backButton = topBar.findViewById(R.id.player_back);
            channelsList = findViewById(R.id.channels_list);
            playersLayout = findViewById(R.id.players);
            adsLayout = findViewById(R.id.ads);
            nativeTemplateLayout = findViewById(R.id.fb_native_template);
            centerControls = playerView.findViewById(R.id.exo_center_controls);
            fullscreenButton = centerControls.findViewById(R.id.exo_fullscreen);
            aspectRatioButton = centerControls.findViewById(R.id.aspect_ratio);
            pipButton = centerControls.findViewById(R.id.exo_pip);
            castButton  = centerControls.findViewById(R.id.cast);
            settingsButton  = centerControls.findViewById(R.id.settings);
            playPauseButton = centerControls.findViewById(R.id.exo_play_pause);
            rewindButton = centerControls.findViewById(R.id.exo_rew);
            fastForwardButton = centerControls.findViewById(R.id.exo_ffwd);
            showControlsButton = findViewById(R.id.show_controls);
            volumeLayout = findViewById(R.id.volume_parent);
            brightnessLayout = findViewById(R.id.brightness_parent);
            volumeText = findViewById(R.id.volume_text);
            brightnessText = findViewById(R.id.brightness_text);
            volumeProgress = findViewById(R.id.volume_progress);
            brightnessProgress = findViewById(R.id.brightness_progress);
            adContainer = findViewById(R.id.ad_view);
            nativeTemplate = findViewById(R.id.native_template);


            uiState.applyLayoutTheme(playerParent);

            if (savedInstanceState != null && savedInstanceState.containsKey(playerStateKey)) {
                Bundle stateBundle = savedInstanceState.getBundle(playerStateKey);
                // A key without a bundle throws here, and the surrounding try swallows it.
                Objects.requireNonNull(stateBundle);
                this.trackSelectionParameters = TrackSelectionParameters.fromBundle(stateBundle);
                this.playWhenReady = savedInstanceState.getBoolean(playWhenReadyKey, false);
                this.windowIndex = savedInstanceState.getInt(windowIndexKey, 0);
                this.resumePosition = savedInstanceState.getLong(positionKey, 0L);
            } else {
                // A fresh start uses default track parameters and windowIndex -1, so
                // initializePlayer seeks to the default position.
                this.trackSelectionParameters = new TrackSelectionParameters.Builder(this).build();
                this.playWhenReady = true;
                this.windowIndex = -1;
                this.resumePosition = C.TIME_UNSET;
            }

            setupListeners();
            PlaybackClock.bind(this);
            ConnectivityWatcher connectivityWatcher = new ConnectivityWatcher();
            connectivityWatcher.init(ePlayer.this, mainHandler, new PlayerCallbacks(this));
            // The connectivity watcher runs as a runnable posted to the main handler.
            mainHandler.post(connectivityWatcher);

            SystemBarsHelper.hide(this);

            ScreenKeeper.keepOn(this);

            // Queued poll callbacks are dropped before scheduleRetry sets up a new one.
            mainHandler.removeCallbacks(pollTask);

            if(!UIState.isTvDevice(prefsHelper)) scheduleRetry();
        } catch (Exception ex){}
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            // Controls are hidden in picture-in-picture and shown again on return.
            playerView.hideController();
        } else {
            playerView.showController();
        }
    }

    /**
     * Releases the current player and resets the resume state, so the new intent starts at its
     * default position; the reload happens in onStart or onResume through readIntentExtras.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        playWhenReady = true;
        windowIndex = -1;
        resumePosition = C.TIME_UNSET;
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        // The position is truncated to int milliseconds and used by the next initializePlayer.
        savedPosition = player != null ? (int) player.getCurrentPosition() : 0;
        // On API 23 and lower the player is released on pause and rebuilt in onResume; above that,
        // release waits for onStop and reload happens in onStart.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && !isStopped) {
            if(playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onPause();
                }
            }

            releasePlayer();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {

        // Above API 23, resume reloads only when there is no player and no load is in progress, as
        // shown by the loading bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (player == null && loadingBar.getVisibility() != View.VISIBLE)) {
            readIntentExtras();
            if(playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onResume();
                }
            }
        }

        // Layout is recomputed on every resume, since orientation may have changed while paused.
        updateLayoutForOrientation();
        super.onResume();
    }

    /**
     * Stores track selection, play-when-ready, item index and position under the keys onCreate
     * reads back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(player != null) {
            // A live player's current track choices replace the stored ones before saving.
            trackSelectionParameters = player.getTrackSelectionParameters();
        }

        savePlayerState();

        outState.putBundle(playerStateKey, trackSelectionParameters.toBundle());
        outState.putBoolean(playWhenReadyKey, playWhenReady);
        outState.putInt(windowIndexKey, windowIndex);
        outState.putLong(positionKey, resumePosition);
    }

    @Override
    public final void onStart() {
        // Above API 23, loading starts here so it matches the release in onStop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            readIntentExtras();
            if(playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onResume();
                }
            }
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null && !isStopped) {
            // The position is captured before releasePlayer sets player to null.
            savedPosition = (int) player.getCurrentPosition();
            releasePlayer();
        }
    }

    /**
     * Does nothing without a player, keeping earlier values. The position is clamped to at least
     * zero, so -200 ms becomes 0.
     */
    public final void savePlayerState() {
        if(player != null) {
            playWhenReady = player.getPlayWhenReady();
            windowIndex = player.getCurrentMediaItemIndex();
            resumePosition = Math.max(0L, player.getContentPosition());
        }
    }
}

/*
 * Robolectric tests for the ePlayer activity, fed by a local HttpServer that serves a one-second
 * silent WAV at /tone.wav and a 404 at /missing. The handler counts requests whose agent is not
 * browser-like, so a test can tell the player's link check apart from its media loads. A cached
 * thread pool lets slow and concurrent requests overlap. waitFor() advances the looper clock and
 * real time together until a condition holds, and waitForPlayback() waits for a ready or ended
 * player with no error.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.Player;
import org.robolectric.RuntimeEnvironment;

import com.live.ayatvpro.Ui.Activities.ePlayer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    HttpServer server;
    String base;
    /** Requests for the tone that the player's own link check sent (the player itself sends a browser agent). */
    final AtomicInteger checks = new AtomicInteger();

    /** One second of 8 kHz 16-bit mono silence as a WAV file. */
    static byte[] wav() {
        // 8000 samples of 2 bytes give 16000 data bytes. ByteBuffer starts zeroed, so everything
        // after the 44-byte header is silence.
        int samples = 8000, dataSize = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The standard little-endian RIFF header. The RIFF size is 36 plus the data size, and the
        // fmt chunk has 16 bytes: PCM format 1, one channel, 8000 Hz, a byte rate of 16000 (8000 ×
        // 2), block align 2 and 16 bits. The data size follows.
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        return b.array();
    }

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = wav();
        server.createContext("/tone.wav", exchange -> {
            if (!exchange.getRequestHeaders().getFirst("User-Agent").startsWith("Mozilla")) checks.incrementAndGet();
            // "?slow" holds the player's own request back, so a test sees where a new player starts.
            else if ("slow".equals(exchange.getRequestURI().getQuery())) sleep(300);
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // A thread pool instead of the single default thread, so a 300 ms slow response does not
        // hold back other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms allow about 10 s before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The clock goes on with the wait: the player's own thread waits on it.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ePlayer.class);
    }

    @Test
    public void streamGivenAsDataPlays() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, intent().setData(Uri.parse(base + "/tone.wav")))
                .setup().get();
        waitForPlayback(player);
        // The 1000 ms duration matches the one-second file. A count of 1 means exactly one link
        // check came before playback.
        assertEquals(1000, player.player.getDuration());
        assertEquals(View.GONE, player.loadingBar.getVisibility());
        assertEquals(1, checks.get());
    }

    @Test
    public void stoppedPlayerGoesOnWhereItWas() throws Exception {
        ActivityController<ePlayer> controller = Robolectric.buildActivity(ePlayer.class,
                intent().setData(Uri.parse(base + "/tone.wav?slow"))).setup();
        ePlayer player = controller.get();
        waitForPlayback(player);
        // The position is set to 600 ms before the stop. Stopping releases the player (null), and
        // restarting must build a new player that starts at the same 600 ms.
        player.player.seekTo(600);
        controller.pause().stop();
        assertEquals(null, player.player);
        controller.start().resume();
        waitFor(() -> player.player != null);
        assertEquals(600, player.player.getCurrentPosition());
    }

    /** Ready, or already played through the one second of the file. */
    static void waitForPlayback(ePlayer player) throws InterruptedException {
        // Relies on media3 numbering STATE_ENDED above STATE_READY, so the >= comparison covers
        // both.
        waitFor(() -> player.player != null && player.player.getPlayerError() == null
                && player.player.getPlaybackState() >= Player.STATE_READY);
    }

    static Intent servers(String... links) {
        StringBuilder json = new StringBuilder("[");
        // A comma goes before every entry except the first, because a length above 1 means
        // something already follows "[". For example, two links give [{..},{..}]. Links are
        // written unescaped, so they must not contain quotes.
        for (String link : links) json.append(json.length() > 1 ? "," : "").append("{\"\":\"").append(link).append("\"}");
        return intent().putExtra("", json.append("]").toString());
    }

    @Test
    public void serverListMakesButtonsAndTheSecondCanBeChosen() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, servers(base + "/tone.wav", base + "/tone.wav?b"))
                .setup().get();
        // One button per server, each labelled with its own link.
        assertEquals(2, player.serversLayout.getChildCount());
        assertEquals(base + "/tone.wav?b", player.serverButtons[1].getText().toString());
        waitForPlayback(player);
        // The click must update serverIndex and streamUrl straight away, and playback must then
        // become ready again on the second link.
        player.serverButtons[1].performClick();
        assertEquals(1, player.serverIndex);
        assertEquals(base + "/tone.wav?b", player.streamUrl);
        waitForPlayback(player);
    }

    @Test
    public void failedServerMovesOnToTheNext() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, servers(base + "/missing", base + "/tone.wav"))
                .setup().get();
        // The 404 on the first server moves the player on to index 1 without any user action.
        waitFor(() -> player.serverIndex == 1);
        waitForPlayback(player);
        assertEquals(base + "/tone.wav", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void lastServerFailingSaysSoAndStopsLoading() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, intent().setData(Uri.parse(base + "/missing")))
                .setup().get();
        // With one failing link there is no next server. An error lands in UIState.lastError, the
        // loading bar hides and the player is released.
        waitFor(() -> unnamed.UIState.lastError != null);
        assertEquals(View.GONE, player.loadingBar.getVisibility());
        assertEquals(null, player.player);
    }

    @Test
    public void controlButtonsAct() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, intent().setData(Uri.parse(base + "/tone.wav")))
                .setup().get();
        waitForPlayback(player);
        player.aspectRatioButton.performClick();
        // One click sets the resize mode to FILL. The back button then finishes the activity and
        // releases the player.
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
        player.backButton.performClick();
        assertTrue(player.isFinishing());
        assertEquals(null, player.player);
    }

    @Test
    public void channelStripPlaysThePickedChannel() throws Exception {
        // Two channels in the shared ChannelHolder list make the channel strip appear. The second
        // channel uses the slow link.
        unnamed.ChannelHolder.channels = new java.util.ArrayList<>(java.util.List.of(
                new java.util.HashMap<>(java.util.Map.of("", base + "/tone.wav")),
                new java.util.HashMap<>(java.util.Map.of("", base + "/tone.wav?slow"))));
        ePlayer player = Robolectric.buildActivity(ePlayer.class, intent().setData(Uri.parse(base + "/tone.wav")))
                .setup().get();
        waitForPlayback(player);
        assertEquals(View.VISIBLE, player.channelsList.getVisibility());
        player.channelsList.getChildAt(1).performClick();
        assertEquals(base + "/tone.wav?slow", player.streamUrl);
        // Waits until the player's current item is the picked link. A position of 0 shows the new
        // channel starts from the beginning.
        waitFor(() -> player.player != null && player.streamUrl.equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
        assertEquals(0, player.player.getCurrentPosition());
        waitForPlayback(player);
        player.onBackPressed();
        // Leaving with Back sets the shared ChannelHolder list to null.
        assertEquals(null, unnamed.ChannelHolder.channels);
    }

    @Test
    public void swipeUpOnTheRightRaisesTheVolume() throws Exception {
        ePlayer player = Robolectric.buildActivity(ePlayer.class, intent().setData(Uri.parse(base + "/tone.wav")))
                .setup().get();
        android.media.AudioManager audio = (android.media.AudioManager) player.getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0);
        // An x at 90% of the width lies on the right side. Moving from y 400 to y 300 is a
        // 100-pixel swipe upward.
        float x = player.playerView.getWidth() * 0.9f;
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, x, 300, 0));
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, x, 300, 0));
        // The volume starts at 0, so any rise shows the swipe acted. The volume overlay shows, and
        // the brightness overlay stays hidden.
        assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 0);
        assertEquals(View.VISIBLE, player.volumeLayout.getVisibility());
        assertEquals(View.GONE, player.brightnessLayout.getVisibility());
        // After two seconds of looper time, the volume overlay has hidden itself.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, player.volumeLayout.getVisibility());
    }

    @Test
    public void headerEntriesBecomeRequestHeaders() {
        // Only 2 headers result, because the link entry and "junk" add none. The Referer value
        // keeps its own "=", and the name and value of " User-Agent = Box " are trimmed.
        java.util.HashMap<String, String> headers = unnamed.HeaderStore.getInstance().parseHeaders(
                new String[]{"http://host/live.m3u8?token=1", "Referer=http://site/?a=b", " User-Agent = Box ", "junk"});
        assertEquals(2, headers.size());
        assertEquals("http://site/?a=b", headers.get("Referer"));
        assertEquals("Box", headers.get("User-Agent"));
    }
}

/*
 * Wraps one object in target and a role code in type, and implements many unrelated callback
 * interfaces by casting target to the type each method needs. Constructors fix the role, either
 * taking the object as given or building it: an AtomicLong counter, a SparseArray, an asynchronous
 * main-thread Handler, a node provider, a ContentInfo builder or the application context. The
 * methods fall into groups: naming, finding and writing files in a cache directory; shifting and
 * flagging RecyclerView holder positions; posting media renderer events to a dispatcher's Handler;
 * handling playback clock load results; ad and offerwall callbacks; and ContentInfo building.
 * Calling a method whose cast does not match the wrapped object throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.live.ayatvpro.Ui.Activities.AllLists;
import com.live.ayatvpro.Ui.Activities.Main;
import com.live.ayatvpro.Ui.Activities.StartScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class CacheHolder
        implements ViewInsetsHandler, ResultCallback, ErrorCallback, Initializer, ItemCallback, AudioCallback, StateCallback, DisposableCallback, LevelPlayBannerListener, OfferwallListener, PlaybackListener {
    public static CacheHolder instance;
    public static boolean cacheFlag;
    // Selects which role this instance plays; it decides how target is interpreted.
    public final int type;
    /**
     * The wrapped object. No method checks type before casting, so each role's methods work only
     * when target holds the matching type. Several load callbacks expect another CacheHolder here,
     * whose own target is a PlaybackController.
     */
    public Object target;
    public static boolean loadedFlag;
    public static boolean syncFlag;

    /**
     * Sets only the role code. The boolean is ignored and target starts null.
     */
    public CacheHolder(int i, boolean z) {
        type = i;
    }

    /**
     * Role 12 stores the context's application context rather than the passed context, so an
     * activity context given here is not kept alive by this holder.
     */
    public CacheHolder(Context context) {
        type = 12;
        this.target = context.getApplicationContext();
    }

    /**
     * Builds the cache file name for a key. The extension comes from the format, with ".temp" put
     * in front of it when z is true. The key is replaced by a digest when it needs more room than
     * 242 characters leave after the extension.
     */
    public static String cacheKeyFor(String str, CacheFormat cacheFormat, boolean z) {
        String str2 = cacheFormat.extension;
        if (z) {
            str2 = ".temp".concat(str2);
        }
        String replaceAll = str.replaceAll("", "");
        // The room for the key is 242 minus the extension length. For example, an extension of 5
        // characters becomes 10 characters with the temp prefix, which leaves 232 for the key.
        int length = 242 - str2.length();
        // Names that would be too long for a file are replaced by their digest.
        if (replaceAll.length() > length) {
            MessageDigest messageDigest = null;
            try {
                // If the digest algorithm is unavailable, the name falls back to the first length
                // characters of the key, so the limit still holds.
                messageDigest = MessageDigest.getInstance("");
            } catch (NoSuchAlgorithmException ignored) {
                return StringUtil.concat("lottie_cache_", replaceAll.substring(0, length), str2);
            }
            // Each digest byte is formatted and appended in order, and the joined text becomes the
            // key in place of the long original.
            byte[] digest = messageDigest.digest(replaceAll.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("", Byte.valueOf(b)));
            }
            replaceAll = sb.toString();
        }
        return StringUtil.concat("lottie_cache_", replaceAll, str2);
    }

    /**
     * Role codes 4, 11 and 28 build their own target. Every other code gets a node provider,
     * chosen by platform version, that holds a reference back to this instance.
     */
    public CacheHolder(int i) {
        this.type = i;
        switch (i) {
            case 4:
                target = new AtomicLong();
                return;
            case 11:
                {
                    // Builds a main-looper Handler whose messages are asynchronous. API 28 and
                    // later go through HandlerApi28.createAsync. Older versions reach the
                    // Handler(Looper, Callback, boolean) constructor by reflection, with async set
                    // to true.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerApi28.createAsync(mainLooper);
                    } else {
                        try {
                            handler = (Handler) Handler.class
                                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            // When the constructor cannot be found or called, a plain main-looper
                            // Handler is used instead, so its messages are posted without the
                            // asynchronous flag.
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // An exception thrown by the constructor itself is rethrown as is when
                            // it is unchecked, and wrapped in a RuntimeException otherwise,
                            // instead of staying hidden inside the reflection wrapper.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    this.target = handler;
                    return;
                }
            case 28:
                target = new SparseArray<>();
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderLegacy(this);
                    return;
                }
        }
    }

    public CacheHolder(Object obj, int i) {
        type = i;
        target = obj;
    }

    /**
     * Role 7 links both ways: target is the output, and the output's writer is set to this holder,
     * which encodeItem later hands to the encoder.
     */
    public CacheHolder(Output output) {
        type = 7;
        Checks.notNull(output, "output");
        target = output;
        output.writer = this;
    }

    /**
     * Role 25 makes the field reachable by reflection at construction, so later access through
     * target needs no further setAccessible call.
     */
    public CacheHolder(Field field) {
        type = 25;
        target = field;
        field.setAccessible(true);
    }

    /**
     * Role 8 starts a ContentInfo builder from the clip and the int value. setExtras, setUri,
     * setFlags and build below all act on that builder.
     */
    public CacheHolder(ClipData data, int i) {
        type = 8;
        target = ContentInfoUtil.createBuilder(data, i);
    }

    @Override
    public void initialize(LoadCallback callback) {
        // Loading runs on a pool of at most one thread with no core threads. Because core timeout
        // is enabled, the thread ends after 15 idle seconds, so no thread stays alive once loading
        // is done. The executor is passed to the runnable together with the callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoadRunnable(this, callback, threadPoolExecutor, 6));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        // Role for a bottom sheet dialog. Each insets change replaces the dialog's insets
        // callback, and the old callback is removed from the behavior's list Y first, so only the
        // newest one made here stays listed.
        SheetDialog dialog = (SheetDialog) target;
        InsetsCallback previous = dialog.insetsCallback;
        if (previous != null) {
            dialog.behavior.Y.remove(previous);
        }
        (dialog.insetsCallback = new InsetsCallback(dialog.sheetContainer, insets)).attach(dialog.getWindow());
        // The new callback has just been attached to the window. It is added to Y only when
        // absent, so repeated calls never list it twice. The insets are returned unchanged.
        BottomSheetBehavior behavior = dialog.behavior;
        InsetsCallback current = dialog.insetsCallback;
        ArrayList callbacks = behavior.Y;
        if (!callbacks.contains(current)) {
            callbacks.add(current);
        }
        return insets;
    }

    /**
     * Scans attached children for a holder that is not invalid and has the given position. A match
     * whose view is not hidden ends the search at once; a hidden match is remembered and the scan
     * goes on. Example: if children 0 and 2 both report position 5 and the first is hidden, the
     * second is returned. If the only matches are hidden, the final check returns null.
     */
    public ItemHolder findHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) target;
        int count = recyclerView.f.childCount();
        ItemHolder found = null;
        for (int i = 0; i < count; i++) {
            ItemHolder holder = RecyclerView.K(recyclerView.f.childAt(i));
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                ChildTracker tracker = recyclerView.f;
                View itemView = holder.itemView;
                if (!((ArrayList) tracker.hiddenViews).contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            ChildTracker tracker = recyclerView.f;
            View itemView = found.itemView;
            if (!((ArrayList) tracker.hiddenViews).contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    public boolean onPerformAction(int action, int keyCode, Bundle event) {
        return false;
    }

    /**
     * Target here is another CacheHolder whose target is the PlaybackController. The clock's
     * resolved flag is read under PlaybackClock.lock. If the clock is still unresolved when the
     * load completes, the controller gets a load failure instead of a position reset.
     */
    @Override
    public void onLoadCompleted(LoadTask loadTask, long j, long j2) {
        CacheHolder holder = (CacheHolder) target;
        boolean resolved;
        synchronized (PlaybackClock.lock) {
            resolved = PlaybackClock.resolved;
        }
        if (!resolved) {
            ((PlaybackController) holder.target).onLoadFailure(new IOException(new ConcurrentModificationException()));
            return;
        }
        // With a resolved clock, resetPlaybackPosition copies the offset to the controller and
        // refreshes it.
        holder.resetPlaybackPosition();
    }

    @Override
    public void onVideoDecoderInit(DecoderInit decoderInit) {
        // Renderer events are posted to the Handler held by the renderer's dispatcher, so
        // listeners run on that Handler's thread. When the dispatcher has no Handler, the event is
        // dropped. The audio callbacks below follow the same pattern.
        androidx.media3.decoder.ffmpeg.b ffmpegVideoRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        DelegateHolder eventDispatcher = ffmpegVideoRenderer.s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new DecoderEvent(eventDispatcher, decoderInit, 0));
        }
    }

    @Override
    public boolean onOfferwallAdCredited(int quantity, int delta, boolean placementCredits) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) target;
        if (!purchaseFragment.userId.isEmpty()) {
            purchaseFragment.credits = purchaseFragment.credits + quantity;
            purchaseFragment.firestore.collection(StringCodec.decode("")).document(purchaseFragment.userId)
                    .update(StringCodec.decode(""), PrefsHelper.encode(purchaseFragment.requireContext(), String.valueOf(purchaseFragment.credits)));
        }
        return true;
    }

    @Override
    public void onDecoderReset(){
        androidx.media3.decoder.ffmpeg.b ffmpegVideoRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        ffmpegVideoRenderer.P = true;
    }

    @Override
    public void onOfferwallClosed() {
    }

    @Override
    public void onResults(List data) {
        switch (type) {
        }
    }

    /**
     * Role for a PlaybackController target. The resolved flag and the offset are read together
     * under the clock lock, so they come from one consistent state. An unresolved clock gives the
     * fixed value -9223372036854775807, which is Long.MIN_VALUE + 1. The controller is then
     * refreshed with true.
     */
    public void resetPlaybackPosition() {
        PlaybackController playbackController = (PlaybackController) target;
        long offset;
        synchronized (PlaybackClock.lock) {
            offset = PlaybackClock.resolved ? PlaybackClock.offsetMs : -9223372036854775807L;
        }
        playbackController.clockOffsetMs = offset;
        playbackController.refresh(true);
    }

    @Override
    public void onOfferwallAvailable(boolean z) {

    }

    @Override
    public void onOfferwallOpened() {

    }

    @Override
    public void showError() {
        switch (type) {
        }
    }

    @Override
    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAudioSinkError(Exception e) {
        Logger.error("DecoderAudioRenderer", "Audio sink error", e);
        DelegateHolder eventDispatcher = ((androidx.media3.decoder.ffmpeg.b) target).s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new ErrorEvent(eventDispatcher, e, 1));
        }
    }

    @Override
    public void onPositionUpdate(long positionMs) {
        androidx.media3.decoder.ffmpeg.b ffmpegAudioRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        DelegateHolder eventDispatcher = ffmpegAudioRenderer.s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new PositionEvent(eventDispatcher, positionMs));
        }
    }

    @Override
    public void onSkipSilence(boolean enabled) {
        DelegateHolder eventDispatcher = ((androidx.media3.decoder.ffmpeg.b) target).s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new BooleanEvent(eventDispatcher, enabled, 0));
        }
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        DelegateHolder eventDispatcher = ((androidx.media3.decoder.ffmpeg.b) target).s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new UnderrunEvent(eventDispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 0));
        }
    }

    @Override
    public void onAudioDecoderInit(DecoderInit decoderInit) {
        androidx.media3.decoder.ffmpeg.b ffmpegAudioRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        DelegateHolder eventDispatcher = ffmpegAudioRenderer.s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new DecoderEvent(eventDispatcher, decoderInit, 1));
        }
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        androidx.media3.decoder.ffmpeg.b ffmpegAudioRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        DelegateHolder eventDispatcher = ffmpegAudioRenderer.s;
        Handler handler = (Handler) eventDispatcher.target;
        if (handler != null) {
            handler.post(new IntEvent(eventDispatcher, audioSessionId, 1));
        }
    }

    @Override
    public void onEnded() {
        androidx.media3.decoder.ffmpeg.b ffmpegAudioRenderer = (androidx.media3.decoder.ffmpeg.b) target;
        ffmpegAudioRenderer.J = true;
    }

    /**
     * The listener is read while holding the renderer's lock but called after the lock is
     * released, so onChanged runs without that lock held. A null listener means nothing is
     * notified.
     */
    @Override
    public void notifyListener() {
        RendererBase renderer = (androidx.media3.decoder.ffmpeg.b) target;
        RendererListener listener;
        synchronized (renderer.lock) {
            listener = renderer.listener;
        }
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Role 4 counts calls on the AtomicLong built by the constructor; getAndAdd keeps concurrent
     * increments from being lost.
     */
    @Override
    public void increment() {
        ((AtomicLong) target).getAndAdd(1L);
    }

    @Override
    public Object apply() {
        return (androidx.activity.result.a) target;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getMeasuredHeight();
    }

    /**
     * Returns the measured width without horizontal padding, plus P and Q, the same values
     * getMinLines and getMaxLines return. Example: measured 200, padding 16 on each side, P 10 and
     * Q 12 give 200 - 16 - 16 + 10 + 12 = 190.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        return (((extendedFloatingActionButton.getMeasuredWidth() - extendedFloatingActionButton.getPaddingStart()) - extendedFloatingActionButton.getPaddingEnd()) + extendedFloatingActionButton.P) + extendedFloatingActionButton.Q;
    }

    @Override
    public int getMinLines(){
        return ((ExtendedFloatingActionButton) target).P;
    }

    @Override
    public int getMaxLines(){
        return ((ExtendedFloatingActionButton) target).Q;
    }

    /**
     * The directory lives under the app cache dir. A regular file already using the name is
     * deleted first so the directory can be created, and mkdirs runs only when nothing exists at
     * the path. The File is returned either way.
     */
    public File getCacheDirectory(){
        Context context = ((Context) ((ContextHolder) target).value);
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * Looks up the non-temp name for each format in the order JSON, ZIP, GZIP and returns the
     * first that exists, or null when none does. The directory is checked again before each
     * lookup.
     */
    public File findCachedFile(String str) {
        File jsonFile = new File(getCacheDirectory(), cacheKeyFor(str, CacheFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getCacheDirectory(), cacheKeyFor(str, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getCacheDirectory(), cacheKeyFor(str, CacheFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Flags holders at positions from i up to, but not including, i + i2. Example: i 3 and i2 2
     * touch positions 3 and 4. Attached children that are not ignored get flags 2 and 1024, and
     * their layout params are marked insets-dirty. Cached holders in range get flag 2 and are
     * recycled.
     */
    public void markRangeChanged(int i,int i2) {
        RecyclerView recyclerView = (RecyclerView) target;
        int count = recyclerView.f.childCount();
        int i3 = i + i2;
        for (int i4 = 0; i4 < count; i4++) {
            View child = recyclerView.f.childAt(i4);
            ItemHolder holder = RecyclerView.K(child);
            if (holder != null) {
                if (!holder.shouldIgnore() && holder.position >= i&& holder.position < i3) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        HolderRecycler recycler = recyclerView.c;
        // Cached holders are walked from the end, so recycling the one at index size leaves the
        // indexes of the entries not yet visited unchanged, even if that entry is removed.
        for (int size = recycler.cachedViews.size() - 1; size >= 0; size--) {
            ItemHolder cached = (ItemHolder) recycler.cachedViews.get(size);
            if (cached != null) {
                int i5 = cached.position;
                if (i5 >= i && i5 < i3) {
                    cached.addFlags(2);
                    recycler.recycleCachedView(size);
                }
            }
        }
        recyclerView.j0 = true;
    }

    /**
     * Moves the item at position i to i2 and shifts everything in between. Moving forward (i < i2)
     * shifts the range by -1; moving back shifts it by +1. Example: i 2, i2 5 sends the holder at
     * 2 to 5 and those at 3, 4, 5 to 2, 3, 4. i 5, i2 2 sends 5 to 2 and 2, 3, 4 to 3, 4, 5.
     * Attached children and cached holders get the same shifts, and then layout is requested.
     */
    public void offsetPositionsForMove(int i, int i2) {
        int i3;
        int i4;
        int i5;
        RecyclerView recyclerView = (RecyclerView) target;
        int count = recyclerView.f.childCount();
        if (i < i2) {
            i4 = i;
            i3 = i2;
            i5 = -1;
        } else {
            i4 = i2;
            i3 = i;
            i5 = 1;
        }
        for (int i6 = 0; i6 < count; i6++) {
            ItemHolder holder = RecyclerView.K(recyclerView.f.childAt(i6));
            if (holder != null&&holder.position >= i4&& holder.position <= i3) {
                if (holder.position == i) {
                    holder.offsetPosition(i2 - i, false);
                } else {
                    holder.offsetPosition(i5, false);
                }
                recyclerView.f0.f = true;
            }
        }
        // The bounds and step are recomputed by the same rule for the cached list, so they equal
        // those used for the children.
        ArrayList arrayList = recyclerView.c.cachedViews;
        if (i < i2) {
            i4 = i;
            i3 = i2;
            i5 = -1;
        } else {
            i4 = i2;
            i3 = i;
            i5 = 1;
        }
        int size = arrayList.size();
        for (int i7 = 0; i7 < size; i7++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i7);
            if (cached != null) {
                int i9 = cached.position;
                if (i9 >= i4&& i9 <= i3) {
                    if (i9 == i) {
                        cached.offsetPosition(i2 - i, false);
                    } else {
                        cached.offsetPosition(i5, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.i0 = true;
    }

    /**
     * Shifts every holder at position i or later by i2, for an insertion of i2 items at i.
     * Example: inserting 3 items at 4 moves a holder at 4 to 7 and leaves one at 3 in place.
     * Ignored children are skipped, while cached holders are shifted without that check.
     */
    public void offsetPositionsForAdd(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) target;
        int count = recyclerView.f.childCount();
        for (int i3 = 0; i3 < count; i3++) {
            ItemHolder holder = RecyclerView.K(recyclerView.f.childAt(i3));
            if (holder != null&&!holder.shouldIgnore()&&holder.position >= i) {
                holder.offsetPosition(i2, false);
                recyclerView.f0.f = true;
            }
        }
        ArrayList arrayList = recyclerView.c.cachedViews;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i4);
            if (cached != null&&cached.position >= i) {
                cached.offsetPosition(i2, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.i0 = true;
    }

    /**
     * Sends the update's start and count to a method of recyclerView.m chosen by command. Commands
     * 1, 2, 4 and 8 each have their own method, and any other command value is ignored.
     */
    public void dispatchUpdate(AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) target;
        int command = update.command;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command != 8) {
                        return;
                    }
                    recyclerView.m.a0(update.positionStart, update.itemCount);
                    return;
                }
                recyclerView.m.c0(update.positionStart, update.itemCount);
                return;
            }
            recyclerView.m.b0(update.positionStart, update.itemCount);
            return;
        }
        recyclerView.m.Y(update.positionStart, update.itemCount);
    }

    /**
     * Target is a CacheHolder wrapping the PlaybackController. Every load error is reported to the
     * controller, and ChildTracker.DEFAULT_ACTION is returned whatever the error or the int
     * argument.
     */
    @Override
    public ErrorAction onLoadError(LoadTask loadTask, long j, long j2, IOException error, int i) {
        PlaybackController playbackController = (PlaybackController) ((CacheHolder) target).target;
        playbackController.onLoadFailure(error);
        return ChildTracker.DEFAULT_ACTION;
    }

    @Override
    public void onLoadCanceled(LoadTask loadTask, long j, long j2, boolean z) {
    }

    @Override
    public void onLoadStarted(LoadTask loadTask, long j, long j2, int i) {
    }

    /**
     * Copies the stream in 1024-byte chunks into the temp-named file for the format (the ".temp"
     * form from cacheKeyFor), flushes at end of stream and returns that temp file. findCachedFile
     * does not look for temp names.
     */
    public File writeToCache(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        FileOutputStream fileOutputStream;
        String cacheKeyFor = cacheKeyFor(str,cacheFormat,true);
        File file = new File(getCacheDirectory(), cacheKeyFor);
        try {
            fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int i = inputStream.read(bArr);
                    if (i != -1) {
                        fileOutputStream.write(bArr, 0, i);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                // The output stream is closed on every exit, including a read or write exception.
                fileOutputStream.close();
            }
        } finally {
            // The input stream is closed in every case as well, so the caller hands its ownership
            // to this method.
            inputStream.close();
        }
    }

    /**
     * Role 7 wraps the item between writeTag(i, 3) before and writeTag(i, 4) after. The encoder
     * writes through output.writer, which the constructor set to this holder.
     */
    public void encodeItem(int i, Object obj, Encoder encoder) throws IOException {
        Output output = (Output) target;
        Item item = (Item) obj;
        output.writeTag(i, 3);
        encoder.encode(output.writer, item);
        output.writeTag(i, 4);
    }

    /**
     * Role 6 holds a String, which is returned as is; any other role uses Object's default text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 6:
                return (String) target;
                default:
                    return super.toString();
        }
    }

    /**
     * Banner role: a loaded ad makes the wrapped layout visible, and the empty onAdLoadFailed
     * below never hides it again.
     */
    @Override
    public void onAdLoaded(AdInfo adInfo) {
        ((LinearLayout) this.target).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {

    }

    /**
     * Hands the wrapped stream to the caller and clears target, so a second call returns null and
     * this holder no longer keeps the stream.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) target;
        target=null;
        return inputStream;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoUtil.setExtras((ContentInfo.Builder) target, extras);
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoUtil.setLinkUri((ContentInfo.Builder) target, uri);
    }


    /**
     * Builds the platform ContentInfo from the role 8 builder and wraps it in the returned
     * Builder.
     */
    @Override
    public Builder build() {
        return new Builder(new ContentInfoWrapper(((ContentInfo.Builder) target).build()));
}

    @Override
    public void setFlags(int flags) {
        ContentInfoUtil.setFlags((ContentInfo.Builder) target,flags);
    }
    /**
     * Both dimensions are -2, which is WRAP_CONTENT in ViewGroup.LayoutParams.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
            return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Both lookups return null for any index.
     */
    public NodeInfo getViewHolder(int a){
        return null;
    }
    public NodeInfo getPlaceholder(int a){
        return null;
    }
}

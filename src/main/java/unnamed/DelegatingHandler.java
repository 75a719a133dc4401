/*
 * Provides one class that plays many unrelated roles, chosen by the fixed kind number passed to or
 * picked by each constructor, with primary and secondary holding whatever that role needs. Roles
 * include an event-message serializer over a reusable byte buffer, a copy-on-read map cache, a
 * fragment lifecycle dispatcher that forwards each event up to the parent manager first, and an
 * identity-map header builder. Others are a state holder that drives a LiveData and a future
 * together, stream-listener forwarders, layout size providers for an extended floating action
 * button, and network call hooks. Each method casts primary and secondary to the types its role
 * expects, so it only works on an instance built by the matching constructor; on any other
 * instance the cast fails with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Shared implementation for several unrelated roles; {@code kind} tells which one an
 * instance plays and what {@code primary} and {@code secondary} hold.
 */
public final class DelegatingHandler
        implements BundleProcessCallback, DataSourceFactory, ObjectFactory, ButtonSize,
        ManifestParser, StreamListener, ListCallback, CancelListener {
    /**
     * Set once by every constructor and never changed; only toString branches on it, while other
     * methods rely on the caller picking the right method for the instance.
     */
    public final int kind;
    /**
     * Role-specific first slot; its type depends on the constructor used and it may be replaced
     * later, as buildHeaders does, or cleared by clearReferences.
     */
    public Object primary;
    /**
     * Role-specific second slot; several roles use null here as a meaningful state, such as "no
     * cached map yet" for the map cache or "no pending overrides" for the header builder.
     */
    public Object secondary;

    /**
     * Only kinds 18 and 24 get special setup; every other kind, including kinds that other
     * constructors also use, falls to the default branch and becomes a state holder.
     */
    public DelegatingHandler(int kind)
    {
        switch (this.kind = kind) {
        case 18:
            ByteArrayOutputStream outputstream;
            // The 512 is only the starting capacity of the buffer; ByteArrayOutputStream grows as
            // needed, so longer messages still fit.
            outputstream = new ByteArrayOutputStream(512);
            primary = outputstream;
            // The data stream writes straight into the buffer in primary, which is how
            // serializeRequest can reset and read that same buffer around its writes.
            secondary = new DataOutputStream(outputstream);
            break;

        case 24:
            // Backing map for getUnmodifiableMap and replaceAll; secondary stays null so the first
            // read builds the cached view.
            primary = new HashMap();
            break;

        default:
            primary = new MutableStateData();
            secondary = new ResultFuture();
            // Runs after both slots are set, because setLifecycleState casts primary and
            // secondary; the in-progress state is neither success nor failure, so the future is
            // left incomplete.
            setLifecycleState(DelegatingHandler.initialState);
            break;
        }
    }

    public DelegatingHandler(int kind, Object obj, Object obj1)
    {
        this.kind = kind;
        primary = obj;
        secondary = obj1;
    }

    /**
     * The flag is ignored and both slots remain null until a caller assigns them.
     */
    public DelegatingHandler(int kind, boolean flag)
    {
        this.kind = kind;
    }

    public DelegatingHandler(Object obj, int kind)
    {
        this.kind = kind;
        secondary = obj;
    }

    /**
     * Argument order is crossed: the first object goes to secondary and the second to primary,
     * unlike the three-argument constructor above.
     */
    public DelegatingHandler(Object obj, Object obj1, int kind, boolean flag)
    {
        this.kind = kind;
        secondary = obj;
        primary = obj1;
    }

    public DelegatingHandler(Context context)
    {
        kind = 11;
        primary = new ArrayList();
        // Keeping the application context ties this object to the application's lifetime rather
        // than to whatever shorter-lived context was passed in.
        secondary = context.getApplicationContext();
    }

    public DelegatingHandler(NetworkCall call, ConnectionListener listener, CallChain chain)
    {
        kind = 9;
        primary = call;
        secondary = chain;
    }

    public DelegatingHandler(FragmentManager fragmentManager)
    {
        kind = 22;
        primary = new CopyOnWriteArrayList();
        secondary = fragmentManager;
    }

    public DelegatingHandler(MediaCodec.CryptoInfo cryptoinfo)
    {
        kind = 12;
        primary = cryptoinfo;
        secondary = PatternCompat.newPattern();
    }

    public DelegatingHandler(Context context, DataSourceFactory baseFactory) {
        kind = 13;
        primary = context.getApplicationContext();
        secondary = baseFactory;
    }

    public DelegatingHandler(EditText edittext)
    {
        kind = 17;
        primary = edittext;
        // The watcher is attached before the editable factory is set, so it sees text changes from
        // the start.
        EditTextWatcher watcher = new EditTextWatcher(edittext);
        secondary = watcher;
        edittext.addTextChangedListener(watcher);
        // The shared factory is created lazily, once, under its lock.
        if(EditableFactory.instance == null)
        {
            Object obj = EditableFactory.lock;
            synchronized (obj) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // initialize is false, so the class is only looked up, not initialized;
                        // any failure, such as the class being absent, is swallowed and the
                        // factory is still published below.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable throwable) {
                    }
                    // The instance is assigned last, after the lookup attempt, so threads that
                    // pass the unsynchronized null check never see a factory created before the
                    // watcher lookup has been tried.
                    EditableFactory.instance = factory;
                }
            }
        }
        // Every EditText handled here shares the one factory instance.
        edittext.setEditableFactory(EditableFactory.instance);
    }

    public DelegatingHandler(FlagSet flagSet, SparseArray sparsearray) {
        kind = 2;

        primary = flagSet;

        SparseBooleanArray sparsebooleanarray = flagSet.flags;
        // Sized to the number of set flags, since exactly one entry is appended per flag position.
        SparseArray sparsearray1 = new SparseArray(sparsebooleanarray.size());
        for (int i = 0; i < sparsebooleanarray.size(); i++) {
            // The loop walks positions 0 to size minus 1 and asks the flag set for the key at each
            // position; that key then indexes the caller's sparse array.
            int j = flagSet.get(i);
            EventTime eventTime = (EventTime) sparsearray.get(j);
            // The getClass call throws NullPointerException when the caller's array has no entry
            // for a flagged key, so a missing event time fails here instead of storing null.
            eventTime.getClass();
            sparsearray1.append(j, eventTime);
        }
        secondary = sparsearray1;
    }

    /**
     * The two lists are read in parallel by index; offsets must have at least as many elements as
     * colors, and a null element fails on unboxing.
     */
    public DelegatingHandler(ArrayList colors, ArrayList offsets)
    {
        kind = 23;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        // For colors [red, blue] and offsets [0.0, 1.0], primary becomes an int array of the two
        // colors and secondary the float array {0.0, 1.0}.
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) offsets.get(i);
        }
    }

    public DelegatingHandler(AttributeMap attributes)
    {
        kind = 6;
        primary = attributes;
    }

    public DelegatingHandler(int startColor, int endColor)
    {
        kind = 23;
        primary = new int[]{startColor, endColor};
        // Two colors are spread evenly, one at each end of the 0 to 1 range.
        secondary = new float[]{0.0F, 1.0F};
    }

    public DelegatingHandler(int startColor, int centerColor, int endColor)
    {
        kind = 23;
        primary = new int[]{startColor, centerColor, endColor};
        // Three colors sit at the start, exact middle and end of the range.
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public DelegatingHandler(ExtensionLoader loader)
    {
        kind = 14;
        primary = loader;
        // False means the extension class has not yet been found missing; createExtractor sets it
        // to true once, after which the lookup is skipped for good.
        secondary = new AtomicBoolean(false);
    }

    public DelegatingHandler(String s)
    {
        kind = 7;
        BalancerRegistry registry = BalancerRegistry.getDefaultRegistry();
        // Both the registry and the policy name are required; a null for either throws before the
        // instance is stored.
        Guard.checkNotNull(registry, "registry");
        primary = registry;

        Guard.checkNotNull(s, "defaultPolicy");

        secondary = s;
    }

    /**
     * Returns null when the extension is unavailable, and a new extractor built with the given
     * arguments otherwise.
     */
    public Extractor createExtractor(Object aobj[])
    {
        Constructor constructor = null;
        // The lock is the AtomicBoolean itself, so concurrent callers cannot run the lookup and
        // the flag update interleaved.
        synchronized (secondary)
        {
            if(!((AtomicBoolean) secondary).get())
            {
                try
                {
                    // The constructor is looked up again on every call while the flag is still
                    // false; only the missing-class outcome is remembered.
                    constructor = ((ExtensionLoader) primary).getConstructor();
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    ((AtomicBoolean) secondary).set(true);
                }
                catch(Exception exception)
                {
                    // Any failure other than a missing class is treated as fatal and rethrown
                    // unchecked, leaving the flag false.
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if(constructor == null)
        {
            return null;
        }
        try
        {
            // Instantiation happens outside the lock, so slow constructors do not block other
            // callers.
            return (Extractor) constructor.newInstance(aobj);
        }
        catch(Exception exception1)
        {
            throw new IllegalStateException("Unexpected error creating extractor", exception1);
        }
    }

    /**
     * Builds an unmodifiable copy of the backing map on first use and returns that same copy until
     * replaceAll clears it; later changes to the backing map do not show in a copy that was
     * already built.
     */
    public synchronized Map getUnmodifiableMap() {
        if (secondary == null)
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        return (Map) secondary;
    }

    /**
     * Each dispatch method forwards the event to the parent fragment's manager first, passing true
     * so only recursive registrations there qualify. It then walks this manager's holders; when
     * flag is true, holders not registered as recursive are skipped.
     */
    public void dispatchPreCreated(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPreCreated(true);
        // The copy-on-write list lets iteration continue unaffected if holders are added or
        // removed during dispatch.
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchCreated(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchCreated(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchActivityCreated(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchActivityCreated(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchStarted(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStarted(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    /**
     * Unlike most events here, this one passes the target fragment and its view on to the parent
     * and calls each qualifying holder's callback with this manager, the fragment and the view.
     */
    public void dispatchViewCreated(Fragment target, View view, Bundle bundle, boolean flag)  {
        FragmentManager r1 = (FragmentManager) this.secondary;
        Fragment fragment = r1.mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchViewCreated(target, view, bundle, true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            holder.callback.onFragmentViewCreated(r1, target, view);
        }
    }

    public void dispatchResumed(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchResumed(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchPaused(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPaused(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchPreAttached(boolean flag) {
        FragmentManager r1 = (FragmentManager) secondary;
        androidx.fragment.app.o context = r1.mHost.b;
        Fragment fragment = r1.mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPreAttached(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchStopped(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStopped(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchSaveInstanceState(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchSaveInstanceState(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    /**
     * Forwards the removed fragment to the parent dispatcher and then to each qualifying holder's
     * removal callback.
     */
    public void dispatchFragmentRemoved(Fragment target, boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentRemoved(target, true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            holder.callback.onFragmentRemoved(target);
        }
    }

    public void dispatchDestroyed(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyed(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchAttached(boolean flag) {
        FragmentManager r1 = (FragmentManager) secondary;
        androidx.fragment.app.o context = r1.mHost.b;
        Fragment fragment = r1.mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchAttached(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    public void dispatchDetached(boolean flag) {
        Fragment fragment = ((FragmentManager) secondary).mParent;
        if(fragment != null)
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDetached(true);
        for (LifecycleCallbacksHolder holder : (CopyOnWriteArrayList<LifecycleCallbacksHolder>) primary)
        {
            if(flag && !holder.recursive)
                continue;
            FragmentCallbacks callback = holder.callback;
        }
    }

    /**
     * After this, any method that calls into primary or secondary throws NullPointerException.
     */
    public void clearReferences() {
        primary = null;
        secondary = null;
    }

    /**
     * Clearing secondary first makes the next getUnmodifiableMap call rebuild its copy from the
     * new contents; both methods lock the same instance, so a read cannot see a half-replaced map.
     */
    public synchronized void replaceAll(HashMap hashmap) {
        secondary = null;
        ((HashMap) primary).clear();
        ((HashMap) primary).putAll(hashmap);
    }

    /**
     * Layout is scheme id bytes, a zero byte, value bytes, a zero byte, duration as 8 bytes, id as
     * 8 bytes, then the raw payload. For scheme "ab", value "c" and a 3-byte payload the result is
     * 2+1+1+1+8+8+3 = 24 bytes.
     */
    public byte[] serializeRequest(EventMessage message) {
        DataOutputStream dos = (DataOutputStream) secondary;
        ByteArrayOutputStream byteos = (ByteArrayOutputStream) primary;
        // Resetting empties the shared buffer so each call's output starts fresh instead of being
        // appended to the previous message.
        byteos.reset();
        try {
            // writeBytes keeps only the low byte of each character, so characters above 255 do not
            // survive.
            dos.writeBytes(message.schemeIdUri);
            dos.writeByte(0);
            dos.writeBytes(message.value);
            dos.writeByte(0);
            dos.writeLong(message.durationMs);
            dos.writeLong(message.id);
            dos.write(message.messageData);
            // Flushing pushes everything through the data stream into the buffer before it is read
            // below.
            dos.flush();
        } catch (IOException e) {
            // The target is an in-memory buffer, so an IOException is unexpected; it is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
        // toByteArray returns a new array, so the caller's result is not changed by the next
        // call's reset.
        return byteos.toByteArray();
    }

    public boolean isNonGetMethod() {
        CallChain chain = (CallChain) secondary;

        // True for every request method other than GET.
        return !Checks.areEqual((String) chain.request.method, "GET");
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) secondary).Q;
    }

    @Override
    public Object get() {
        // A new service is built on each call, combining the module's context with a fresh value
        // from the provider.
        Context context = (Context) ((ContextModule) primary).context;
        InstanceProvider provider = (InstanceProvider) secondary;
        Object dependency = provider.get();

        return new ContextService(context, (SharedDependency) dependency);
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) secondary).P;
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cv = (CardView) secondary;
        // The given insets are stored as the shadow bounds before the combined padding is applied.
        cv.mShadowBounds.set(left, top, right, bottom);

        Rect rect2 = cv.mContentPadding;
        // Each side adds the stored content padding to the given inset; left 4 with content
        // padding left 8 passes 12.
        CardView.a(cv, left + rect2.left, top + rect2.top, right + rect2.right, bottom + rect2.bottom);
    }

    @Override
    public void onReady()
    {
        ((StreamListener) primary).onReady();
    }

    @Override
    public void messagesAvailable(SourceHandle producer) {
        ((StreamListener) primary).messagesAvailable(producer);
    }

    @Override
    public void closed(CallStatus status, ProgressState progress, HeaderMetadata trailers) {
        // The call tracer's first counter counts OK closes and its second counts the rest; the
        // count is updated before the delegate hears of the close.
        CompositeHolder tracer = ((TracingTransport) secondary).subchannel.callTracer;
        if (status.isOk()) {
            ((LongCounter) tracer.first).increment();
        } else {
            ((LongCounter) tracer.second).increment();
        }

        ((StreamListener) primary).closed(status, progress, trailers);
    }

    @Override
    public DataSource createDataSource() {
        // Each call asks the base factory for a new source and wraps it together with the
        // application context.
        return new DefaultDataSource(
                (Context) primary,
                ((DataSourceFactory) secondary).createDataSource()
        );
    }

    @Override
    public void headersRead(HeaderMetadata headers) {
        ((StreamListener) primary).headersRead(headers);
    }

    @Override
    public void onFailure() {
        ((ContinuationStep) primary).proceed();
    }

    @Override
    public void onBundleProcessed(BundleProcessResult result) {
        // A bundle already handled elsewhere is left alone; only unprocessed bundles become a
        // notification job.
        if (result.isProcessed()) {
            return;
        }
        JSONObject jsonobject = com.onesignal.c.f((Bundle) primary);
        ParsedNotification notification = new ParsedNotification(jsonobject);
        Context context = (Context) secondary;
        NotificationJob job = new NotificationJob(context);
        // The job gets the JSON built from the bundle and the stored context before the parsed
        // notification is attached and the job is handed on.
        job.payload = jsonobject;
        job.context = context;
        job.setNotification(notification);
        com.onesignal.c.v(new com.onesignal.q(job, job.state));
    }

    /**
     * The first map in the result list is copied into the preference store field by field, with
     * every key and lookup name coming from StringDecoder. The continuation proceeds on every
     * path: empty list, full copy, or an exception part way through. Values written before a
     * failure stay in the store.
     */
    @Override
    public void onSuccess(List list) {
        ContinuationStep step = (ContinuationStep) primary;
        PreferenceStore store = (PreferenceStore) ((PrefsHolder) secondary).preferences;

        if (!list.isEmpty()) {
            try {
                // Only the first element is read; any further maps in the list are ignored.
                HashMap map = (HashMap) list.get(0);

                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));

                String firstFlagKey = StringDecoder.decode("");
                String firstFlagValue = MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map);
                boolean firstFlag = false;
                try {
                    // parseBoolean does not throw: it returns true only for "true" in any letter
                    // case and false for anything else, null included.
                    firstFlag = Boolean.parseBoolean(firstFlagValue);
                } catch (Exception e) {}
                store.putBoolean(firstFlagKey, firstFlag);

                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));

                String firstNumberKey = StringDecoder.decode("");
                String firstNumberValue = MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map);
                // 5 is kept when the stored text is not a valid int, including null; "12" gives 12
                // and "abc" gives 5.
                int firstNumber = 5;
                try {
                    firstNumber = Integer.parseInt(firstNumberValue);
                } catch (Throwable th) {}
                ((SharedPreferences.Editor) store.editor).putInt(store.keyFor(firstNumberKey), firstNumber).apply();

                String secondNumberKey = StringDecoder.decode("");
                String secondNumberValue = MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map);
                // 0 is kept when the text does not parse as an int.
                int secondNumber = 0;
                try {
                    secondNumber = Integer.parseInt(secondNumberValue);
                } catch (Throwable th) {}
                ((SharedPreferences.Editor) store.editor).putInt(store.keyFor(secondNumberKey), secondNumber).apply();

                String secondFlagKey = StringDecoder.decode("");
                String secondFlagValue = MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map);
                boolean secondFlag = true;
                try {
                    secondFlag = Boolean.parseBoolean(secondFlagValue);
                } catch (Exception e) {}
                store.putBoolean(secondFlagKey, secondFlag);

                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                store.putString(StringDecoder.decode(""), MapReader.readValue(StringDecoder.decode(""), "", map));
                step.proceed();
            } catch (Exception e) {
                step.proceed();
            }
            return;
        }
        step.proceed();
    }

    @Override
    public void onCancel()
    {
        Animator animator1 = (Animator) primary;
        // end jumps the animator to its final values and fires its end callbacks, so the view does
        // not stay in a half-animated state.
        animator1.end();
        // Level 2 is the platform's verbose log level, so the message appears only when verbose
        // fragment logging is enabled.
        if(FragmentManager.isLoggingEnabled(2))
        {
            Log.v("FragmentManager", "Animator from operation " + (androidx.fragment.app.w) secondary + " has been canceled.");
        }
    }

    public void onConnectionClosed(NetworkConnection connection)
    {
        Checks.checkNotNullParameter(connection, "connection");
        ConnectionListener listener = connection.listener;
        NetworkCall call = (NetworkCall) primary;
        listener.getClass();
        Checks.checkNotNullParameter(call, "call");
    }

    public void onConnectFailed(ConnectionRoute route, IOException ioexception)
    {
        Checks.checkNotNullParameter(route, "route");
        Checks.checkNotNullParameter(route.inetSocketAddress, "inetSocketAddress");
    }

    /**
     * Removal happens while holding the route database's monitor; removing a route not in the set
     * leaves it unchanged.
     */
    public void removeFailedRoute(ConnectionRoute route)
    {
        Checks.checkNotNullParameter(route, "route");
        RouteDatabase database = ((NetworkCall) primary).client.routeDatabase;
        synchronized (database) {
            ((LinkedHashSet) database.failedRoutes).remove(route);
        }
    }

    @Override
    public int getHeight()
    {
        // Measured height comes from the view held by primary, while the size rules come from the
        // button in secondary.
        View view = (ExtendedFloatingActionButton) ((SourceHandle) primary).target;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) secondary;
        int i = button.a0;

        // With the value -1 the height fills the parent: parent height minus the parent's top and
        // bottom padding and the button's top and bottom margins.
        if(i == -1) {
            if (!(button.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams layoutparams = parent.getLayoutParams();
            // A parent that wraps its content (-2) has no fixed height to fill, so the measured
            // height is used instead.
            if (layoutparams != null && layoutparams.height == -2) {
                return view.getMeasuredHeight();
            }
            int j = parent.getPaddingTop() + parent.getPaddingBottom();
            ViewGroup.MarginLayoutParams marginlayoutparams;
            int margins;
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginlayoutparams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                margins = marginlayoutparams.topMargin + marginlayoutparams.bottomMargin;
            } else {
                margins = 0;
            }
            // A 200-pixel parent with 8 padding on top and bottom and 4 margin on each side gives
            // 200 - 8 - 16 = 176.
            return parent.getHeight() - margins - j;
        }
        // Any value other than -1, 0 and -2 is used as the height directly; 0 and -2 fall back to
        // the measured height.
        if (i != 0 && i != -2) {
            return i;
        }
        return view.getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int height = ((ExtendedFloatingActionButton) secondary).a0;
        // Width is always -1, the platform's match-parent value; a stored 0 becomes -2,
        // wrap-content, and any other value passes through as the height.
        return new ViewGroup.LayoutParams(-1, height == 0 ? -2 : height);
    }

    @Override
    public int getWidth()
    {
        SourceHandle handle = (SourceHandle) primary;
        View view = (ExtendedFloatingActionButton) secondary;
        // Same rules as the fill case of getHeight, applied horizontally; without a View parent,
        // or with a wrap-content parent, the handle's own width is used.
        if(!(view.getParent() instanceof View))
        {
            return handle.getWidth();
        }
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams layoutparams = parent.getLayoutParams();
        if (layoutparams != null && layoutparams.width == -2) {
            return handle.getWidth();
        }
        int j = parent.getPaddingLeft() + parent.getPaddingRight();

        ViewGroup.MarginLayoutParams marginlayoutparams;
        int i;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginlayoutparams = (ViewGroup.MarginLayoutParams) view.getLayoutParams()) != null) {
            i = marginlayoutparams.leftMargin + marginlayoutparams.rightMargin;
        } else {
            i = 0;
        }

        // A 300-pixel parent with 16 left and right padding and no margins gives 300 - 0 - 32 =
        // 268.
        return parent.getWidth() - i - j;
    }

    public boolean contains(int i) {
        // SparseBooleanArray.get returns false for keys never set, so absent flags read as not
        // contained.
        return ((FlagSet) primary).flags.get(i);
    }

    public void attachConnection(NetworkConnection connection)
    {
        Checks.checkNotNullParameter(connection, "connection");

        NetworkCall call = (NetworkCall) primary;
        TimeZone utc = HttpUtil.UTC;
        // A call can be attached only once; a second attach throws instead of replacing the
        // connection.
        if(call.connection == null) {

            call.connection = connection;
            // The reference carries the stack trace recorded for the call, so the connection's
            // call list keeps where the call came from.
            connection.calls.add(new CallReference(call, call.callStackTrace));

        }else
        {
            throw new IllegalStateException("Check failed.");
        }
    }

    public void finishActionMode(SupportActionMode mode)
    {
        CompositeHolder wrapper = (CompositeHolder) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.delegate;
        // The wrapped callback is told first, while the action mode still exists, before the
        // delegate's state is torn down.
        callback.onDestroyActionMode(wrapper.getActionModeWrapper(mode));
        CompatDelegate compatDelegate = (CompatDelegate) secondary;
        if(compatDelegate.actionModePopup != null)
            compatDelegate.window.getDecorView().removeCallbacks(compatDelegate.showActionModePopup);
        if(compatDelegate.actionModeView != null)
        {
            PropertyAnimator runningAnimation = compatDelegate.fadeAnimation;
            // A fade still running from an earlier show or hide is cancelled so two animations do
            // not fight over the view's alpha.
            if(runningAnimation != null)
                runningAnimation.cancel();
            PropertyAnimator fadeOut = ViewCompatHelper.animate(compatDelegate.actionModeView);
            fadeOut.alpha(0.0F);
            compatDelegate.fadeAnimation = fadeOut;
            // The listener is created with this handler and role 2; the fade object is stored so a
            // later call can cancel it.
            fadeOut.setListener(new FadeListener(this, 2));
        }
        // The mode is cleared before insets and the back callback are refreshed, so both see that
        // no action mode is active.
        compatDelegate.actionMode = null;
        ViewGroup subDecor = compatDelegate.subDecor;
        WeakHashMap weakhashmap = ViewCompatHelper.animatorMap;
        InsetsHelper.requestApplyInsets(subDecor);
        compatDelegate.updateBackCallbackState();
    }

    public boolean prepareActionMode(SupportActionMode mode, Menu menu)
    {
        ViewGroup subDecor = ((CompatDelegate) secondary).subDecor;
        WeakHashMap weakhashmap = ViewCompatHelper.animatorMap;
        InsetsHelper.requestApplyInsets(subDecor);
        CompositeHolder wrapper = (CompositeHolder) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.delegate;
        ActionModeWrapper actionMode = wrapper.getActionModeWrapper(mode);
        CompactMap menus = (CompactMap) wrapper.second;
        // Wrappers are cached per framework menu, so repeated prepare calls reuse one wrapper
        // instead of creating a new one each time.
        Menu menu1 = (Menu) menus.get(menu);
        if(menu1 == null)
        {
            menu1 = new MenuWrapper((Context) wrapper.context, (SupportMenu) menu);
            menus.put(menu, menu1);
        }

        return callback.onPrepareActionMode(actionMode, menu1);
    }

    @Override
    public Object parse(Uri uri, DataSourceStream stream) throws IOException {
        // The base parser reads the stream first; filtering happens afterwards on the parsed
        // result.
        FilterableManifest manifest = (FilterableManifest) ((ManifestParser) primary).parse(uri, stream);
        List list = (List) secondary;
        // A null or empty list means no filtering and the manifest is returned as parsed.
        if(list != null && !list.isEmpty())
            manifest = (FilterableManifest) manifest.copy(list);
        return manifest;
    }

    /**
     * Merges pending overrides over the base attributes and returns the result. With base {A=1,
     * B=2} and a pending A=3, the built map is {A=3, B=2}. Calling again without new puts returns
     * the same map.
     */
    public AttributeMap buildHeaders()
    {
        if(secondary != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((AttributeMap) primary).data.entrySet()) {
                // Keys already set through putIdentityEntry win over the base map's values.
                if (!((IdentityHashMap) secondary).containsKey(entry.getKey()))
                    ((IdentityHashMap) secondary).put((AttributeKey) entry.getKey(), entry.getValue());
            }
            primary = new AttributeMap((IdentityHashMap) secondary);
            // Clearing the pending map makes later calls skip the merge until a new entry is put.
            secondary = null;
        }
        return (AttributeMap) primary;
    }

    public void putIdentityEntry(AttributeKey key, Object obj1) {
        // The pending map is created only when the first override arrives, starting at capacity 1.
        if(secondary == null)
        secondary = new IdentityHashMap(1);
        ((IdentityHashMap) secondary).put(key, obj1);
    }

    /**
     * Posts the state to the LiveData in primary the way postValue does and completes the future
     * in secondary for final states. Several posts before the main thread runs are merged, so only
     * the last state is delivered.
     */
    public void setLifecycleState(OperationState state) {
        LiveData liveData = (MutableStateData) primary;
        int postTask;
        synchronized (liveData.mDataLock) {
            // A task is posted only when no value is pending; if one is already waiting, its
            // runnable will pick up this newer state.
            postTask = liveData.mPendingData == LiveData.NOT_SET ? 1 : 0;
            liveData.mPendingData = state;
        }
        if (postTask != 0) {
            ArchExecutor.getInstance().postToMainThread(liveData.mPostValueRunnable);
        }
        // Success completes the future with the state itself and failure completes it with the
        // carried throwable; any other state only updates the LiveData.
        if (state instanceof SuccessState) {
            ((ResultFuture) secondary).set((SuccessState) state);
            return;
        }
        if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            ((ResultFuture) secondary).setException(failure.throwable);
        }
    }

    @Override
    public String toString() {
        // Only kind 25 gets a custom string naming its delegate; all other kinds use Object's
        // default.
        switch (kind) {
            case 25:
                {
                    ToStringHelper helper = OperationState.toStringHelper(this);
                    helper.add((StreamListener) primary, "delegate");
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }

    public static final SuccessState resumedState;
    public static final InProgressState initialState;

    /**
     * Both shared states are built once when the class loads, before any constructor can use
     * initialState.
     */
    static
    {
        resumedState = new SuccessState();
        initialState = new InProgressState();
    }
}

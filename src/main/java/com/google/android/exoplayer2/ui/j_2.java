/*
 * Static helpers with no shared state. Injection goes through injector, which checks the
 * application and its injector before e0, f0 or i0 uses it. The safe-parcel writers put each field
 * behind an int header with the field id in the low 16 bits and the size in the high 16, or the
 * 0xFFFF marker with the length in a second int. Variable-size fields reserve that length slot,
 * write the value, then back-patch the slot with Y0, so every begin needs exactly one Y0 on the
 * same parcel. The rest are precondition checks and one-line conversions.
 */
package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.bluelinelabs.conductor.Conductor;

import injector.Injector;
import injector.InjectorHolder;

import navigation.ActivityRouter;

/**
 * A shrunk helper class that holds, among others, the app's injection and router helpers. Members
 * are added under a heading naming the area that uses them.
 */
public final class j_2 {
    private j_2() {
    }

    // core

    /** Injects an activity's fields through the application's injector; call before super.onCreate. */
    public static void e0(Activity activity) {
        injector(activity.getApplication()).inject(activity);
    }

    /** Injects a service's fields through the application's injector. */
    public static void f0(Service service) {
        injector(service.getApplication()).inject(service);
    }

    /** Injects a fragment's fields through the application's injector; call from onAttach. */
    public static void i0(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, which is
        // why the call must come at onAttach or later.
        injector(fragment.requireActivity().getApplication()).inject(fragment);
    }

    /** Attaches the activity's router to the container, restoring its screens from the saved state. */
    public static ActivityRouter g(Activity activity, ViewGroup container, Bundle savedInstanceState) {
        // Passing savedInstanceState lets Conductor restore the routed screens.
        return new ActivityRouter(Conductor.attachRouter(activity, container, savedInstanceState));
    }

    private static Injector<Object> injector(Application application) {
        // Fails with the application's class name in the message rather than with a bare
        // ClassCastException.
        if (!(application instanceof InjectorHolder)) {
            throw new RuntimeException(application.getClass().getName() + " does not implement "
                    + InjectorHolder.class.getName());
        }
        Injector<Object> injector = ((InjectorHolder) application).injector();
        if (injector == null) {
            throw new NullPointerException(application.getClass().getName() + ".injector() returned null");
        }
        return injector;
    }

    /** Safe-parcel writer: starts an object; returns where its length goes, for Y0. */
    public static int O0(Parcel parcel, int objectId) {
        return beginField(parcel, objectId);
    }

    /** Safe-parcel writer: ends the object or field begun at start by writing its length. */
    public static void Y0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start is the position just after the 4-byte length slot, so start - 4 is the slot, and
        // the length written excludes the header. Example: a header at 100 and a slot at 104 give
        // start 108; a 12-byte value ends at 120, so 12 goes into 104 and the position returns to
        // 120.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Safe-parcel writer: the header of a fixed-size field; the value follows. */
    public static void b1(Parcel parcel, int fieldId, int size) {
        // A size of 4 for field 3 fits one int, 0x00040003; sizes of 0xFFFF and over take the
        // marker form, 0xFFFF0003 followed by the size.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | fieldId);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | fieldId);
        }
    }

    /** Safe-parcel writer: a string field; a null string is left out. */
    public static void I0(Parcel parcel, int fieldId, String value) {
        // A null value writes nothing, not even a header, so the field simply does not appear in
        // the parcel.
        if (value != null) {
            int start = beginField(parcel, fieldId);
            parcel.writeString(value);
            Y0(parcel, start);
        }
    }

    /** Safe-parcel writer: a parcelable field; a null value is left out. */
    public static void H0(Parcel parcel, int fieldId, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, fieldId);
            value.writeToParcel(parcel, flags);
            Y0(parcel, start);
        }
    }

    /** Safe-parcel writer: a binder field; a null binder is left out. */
    public static void G0(Parcel parcel, int fieldId, IBinder value) {
        if (value != null) {
            int start = beginField(parcel, fieldId);
            parcel.writeStrongBinder(value);
            Y0(parcel, start);
        }
    }

    /** Safe-parcel writer: a bundle field; a null bundle is left out. */
    public static void E0(Parcel parcel, int fieldId, Bundle value) {
        if (value != null) {
            int start = beginField(parcel, fieldId);
            parcel.writeBundle(value);
            Y0(parcel, start);
        }
    }

    /** Safe-parcel writer: a string list field; a null list is left out. */
    public static void K0(Parcel parcel, int fieldId, List<String> value) {
        if (value != null) {
            int start = beginField(parcel, fieldId);
            parcel.writeStringList(value);
            Y0(parcel, start);
        }
    }

    private static int beginField(Parcel parcel, int fieldId) {
        // Always the long form, since the length is not known yet; the zero is a placeholder that
        // Y0 overwrites.
        parcel.writeInt(0xFFFF0000 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Returns the string, which must not be null or empty. */
    public static String r(String value) {
        // TextUtils.isEmpty is true for both null and "", so both throw.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Returns the reference, which must not be null. */
    public static <T> T v(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // libint

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static <T> java.util.List<T> s0(T element) {
        // The list is immutable: set or add throws UnsupportedOperationException.
        return java.util.Collections.singletonList(element);
    }

    /** The conversations of the inbox: those not archived (getConversations with its default). */
    public static io.realm.i0_2 K(Object conversationRepo) {
        // Throws ClassCastException unless the argument is a ConversationUseCase.
        return ((app.emoji.ConversationUseCase) conversationRepo).getConversations(false);
    }

    /** A backup's or restore's progress as its notification and screen say it. */
    public static String S(app.domain.BackupProgress progress, android.content.Context context) {
        // Running fills the format with count and then max, for example 3 and 10. The other listed
        // kinds have fixed strings, and any other value gives the empty string, including null,
        // for which instanceof is false.
        if (progress instanceof app.domain.BackupProgress.Running) {
            app.domain.BackupProgress.Running running = (app.domain.BackupProgress.Running) progress;
            return context.getString(com.belmerel.emoji.sms.R.string.backup_progress_running, running.getCount(), running.getMax());
        }
        if (progress instanceof app.domain.BackupProgress.Parsing) {
            return context.getString(com.belmerel.emoji.sms.R.string.backup_progress_parsing);
        }
        if (progress instanceof app.domain.BackupProgress.Saving) {
            return context.getString(com.belmerel.emoji.sms.R.string.backup_progress_saving);
        }
        if (progress instanceof app.domain.BackupProgress.Syncing) {
            return context.getString(com.belmerel.emoji.sms.R.string.backup_progress_syncing);
        }
        if (progress instanceof app.domain.BackupProgress.Finished) {
            return context.getString(com.belmerel.emoji.sms.R.string.backup_progress_finished);
        }
        return "";
    }

    /** The view's clicks (rxbinding's RxView.clicks). */
    public static io.reactivex.Observable<Object> A(android.view.View view) {
        // Subscribing sets the view's click listener, so it replaces one set through
        // setOnClickListener.
        return com.jakewharton.rxbinding2.view.RxView.clicks(view);
    }

    /**
     * Checks that a change listener can be added to or removed from a collection of the realm: the
     * listener is given and the realm is open on this thread.
     */
    public static void m(io.realm.e_2 realm, Object listener) {
        // The null check comes first, so a null listener fails with IllegalArgumentException
        // before the realm is touched.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.f();
    }

    /** Whether the MMS part is a picture (its content type is an image's). */
    public static boolean m0(model.MmsPart part) {
        // The match is case-sensitive, and a null type throws NullPointerException.
        return part.getType().startsWith("image/");
    }

    /** Whether the MMS part is a video (its content type is a video's). */
    public static boolean o0(model.MmsPart part) {
        return part.getType().startsWith("video/");
    }

    // settings2

    /** The given size in dp as pixels of the context's display. */
    public static int F(android.content.Context context, int dp) {
        // The cast truncates toward zero: 10 dp at density 1.5 gives 15, and 3 dp at 1.33 gives 3,
        // not 3.99.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** A read-only list of the elements, in order (Kotlin's listOf(vararg elements)). */
    public static <T> java.util.List<T> t0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** An annotation's class as a Kotlin class (kotlin.jvm.JvmClassMappingKt.getAnnotationClass). */
    public static kotlin.reflect.KClass J(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** A Kotlin class's Java class (kotlin.jvm.JvmClassMappingKt.getJavaClass). */
    public static Class O(kotlin.reflect.KClass klass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(klass);
    }

    /** Runs the action once for each index from 0 to times - 1, in order (Kotlin's repeat). */
    public static void H(int times, app.functions.OneArgFunction action) {
        for (int index = 0; index < times; index++) {
            // A times of 0 or less runs nothing; 3 runs the action with 0, 1 and 2.
            action.invoke(index);
        }
    }
}

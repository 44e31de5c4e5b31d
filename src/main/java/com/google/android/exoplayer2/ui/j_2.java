package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
        injector(fragment.requireActivity().getApplication()).inject(fragment);
    }

    /** Attaches the activity's router to the container, restoring its screens from the saved state. */
    public static ActivityRouter g(Activity activity, ViewGroup container, Bundle savedInstanceState) {
        return new ActivityRouter(Conductor.attachRouter(activity, container, savedInstanceState));
    }

    private static Injector<Object> injector(Application application) {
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

    // libint

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static java.util.List s0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    // inbox

    /** The conversations of the inbox: those not archived (getConversations with its default). */
    public static io.realm.i0_2 K(Object conversationRepo) {
        return ((app.emoji.ConversationUseCase) conversationRepo).getConversations(false);
    }
}

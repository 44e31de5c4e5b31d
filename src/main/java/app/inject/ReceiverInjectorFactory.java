/*
 * Chooses which MembersInjector to build from an integer id fixed at construction.
 * createMembersInjector switches on switchId and builds the matching injector with the shared
 * ApplicationComponent. Only id 0 reads the instance argument.
 */
package app.inject;

import app.callbacks.Dispatcher;
import app.format.StringFormat;
import app.lifecycle.ViewModelOwner;
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity;
import app.injection.InjectorFactory;
import app.injection.MembersInjector;

/**
 * Maps a numeric id to a new MembersInjector on each createMembersInjector call. Nothing is cached
 * between calls.
 */
public final class ReceiverInjectorFactory implements InjectorFactory {
    public final ApplicationComponent component;

    /**
     * Public and mutable; createMembersInjector reads it on every call.
     */
    public int switchId;

    public ReceiverInjectorFactory(
            ApplicationComponent component,
            int switchId) {
        // Any int is stored as given. In createMembersInjector, 0 through 16 have their own cases, and
        // every other value reaches the default branch.
        this.switchId = switchId;
        this.component = component;
    }

    /**
     * Worked case: switchId 42 becomes 0 here and yields the notification preferences injector.
     * The two-argument constructor keeps 42, which reaches the default ComponentInjector. An id of
     * 17 is kept and also reaches default, since no case 17 exists. The marker itself is never
     * read.
     */
    public ReceiverInjectorFactory(
            ApplicationComponent component,
            int switchId,
            int marker) {
        // Ids outside 1..17 select the first injector
        this(component, switchId >= 1 && switchId <= 17 ? switchId : 0);
    }

    @Override
    public MembersInjector createMembersInjector(Object instance) {
        switch (switchId) {
            case 0: {
                // This is the only branch that uses instance. An object of any other type throws
                // ClassCastException here.
                NotificationPrefsActivity instanceNotificationPrefsActivity = (NotificationPrefsActivity) instance;
                // Goes through the marker constructor, which delegates to the notification
                // preferences mode of ActivityInjectorFactory with a new Dispatcher.
                return new ActivityInjectorFactory(this.component, new Dispatcher(26), instanceNotificationPrefsActivity, 0);
            }

            case 1: {
                // A new ViewModelOwner is made per call, so injectors from separate calls never
                // share an owner.
                return new PremiumInjector(this.component, new ViewModelOwner());
            }

            case 2: {
                // The typed null only decides which MembersInjectorSwitch constructor overload is
                // compiled. The same pattern picks each overload through case 10.
                return new MembersInjectorSwitch(this.component, (RemoteMessagingMarker) null);
            }

            case 3: {
                return new MembersInjectorSwitch(this.component, (RestoreBackupMarker) null);
            }

            case 4: {
                // The two-argument constructor leads to the scheduled mode, which needs no
                // activity.
                return new ActivityInjectorFactory(this.component, new Dispatcher(28));
            }

            case 5: {
                return new MembersInjectorSwitch(this.component, (SendScheduledMarker) null);
            }

            case 6: {
                return new MembersInjectorSwitch(this.component, (SmsSendMarker) null);
            }

            case 7: {
                return new MembersInjectorSwitch(this.component, (SettingGeneralMarker) null);
            }

            case 8: {
                return new MembersInjectorSwitch(this.component, (SettingsActivityMarker) null);
            }

            case 9: {
                return new MembersInjectorSwitch(this.component, (SmsDeliveredMarker) null);
            }

            case 10: {
                return new MembersInjectorSwitch(this.component, (SmsProviderChangedMarker) null);
            }

            case 11: {
                // Cases 11 through 13 choose among ComponentInjector overloads by argument shape:
                // none, an int, and an Object-typed null.
                return new ComponentInjector(this.component);
            }

            case 12: {
                return new ComponentInjector(this.component, 0);
            }

            case 13: {
                return new ComponentInjector(this.component, (Object) null);
            }

            case 14: {
                return new ComponentInjector(this.component, (StringFormat) null);
            }

            case 15: {
                return new ComponentInjector(this.component, (ColorPickerModule) null);
            }

            case 16: {
                return new ComponentInjector(this.component, (ThemeStoreModule) null);
            }

            default: {
                // Reached for 17 and for any id without its own case.
                return new ComponentInjector(this.component, (WidgetModule) null);
            }
        }
    }
}

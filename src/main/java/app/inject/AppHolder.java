/*
 * Holds the Application that ApplicationProvider reads; null until assigned.
 */
package app.inject;

import android.app.Application;

public final class AppHolder {
    public Application application;

}

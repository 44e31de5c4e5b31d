/*
 * Declares MainContract as a ValueObserver that adds no members of its own.
 */
package app.main;

import app.list.ValueObserver;

public interface MainContract extends ValueObserver {}

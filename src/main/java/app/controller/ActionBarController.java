package app.controller;

/** The base of the search filters (app.filter): each tells whether an item matches a query. */
public abstract class ActionBarController {
}

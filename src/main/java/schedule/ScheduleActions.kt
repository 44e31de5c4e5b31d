package schedule

/** The gallery's view model, under the name that O_2's completion (kind 13) reads its context from. */
typealias ScheduleActions = app.gallery.GalleryViewModel

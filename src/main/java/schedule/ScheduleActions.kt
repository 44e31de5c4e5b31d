package schedule

/** The gallery's view model, under the name O_2 13 gives it when a saved attachment is confirmed. */
typealias ScheduleActions = app.gallery.GalleryViewModel

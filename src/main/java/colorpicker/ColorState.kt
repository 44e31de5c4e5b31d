package colorpicker

/** The picker part that passes colour changes between the picker's views (O_2 1 to 4 find it). */
typealias ColorState = app.ui3.ColorChangeMediator

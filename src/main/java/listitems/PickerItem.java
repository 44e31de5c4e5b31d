package listitems;

/** An item of a picker's list (app.ui.PickerAdapter): an emoji's text or an image. */
public interface PickerItem {
}
